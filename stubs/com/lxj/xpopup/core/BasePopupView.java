// Stand-in for XPopup's BasePopupView: the popup's content view, shown inside a real Dialog so that
// tests find it with ShadowDialog.getLatestDialog().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    // Options copied from XPopup.Builder.
    public boolean darkTheme;
    public boolean destroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public View atView;

    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    // Layout inflated into this view before onCreate(); 0 when the popup builds its views in code.
    protected int getImplLayoutId() {
        return 0;
    }

    // Called once after the layout is inflated (again after a destroy-on-dismiss).
    protected void onCreate() {
    }

    // Places the dialog window; called on every show. The default centres it.
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    protected int backgroundColor() {
        return darkTheme ? 0xFF333333 : Color.WHITE;
    }

    protected int textColor() {
        return darkTheme ? Color.WHITE : 0xFF333333;
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(d -> onDismissed());
        }
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        placeWindow(dialog.getWindow());
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // With destroyOnDismiss the views and dialog are dropped; a later show() builds them anew.
    private void onDismissed() {
        if (!destroyOnDismiss) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        created = false;
        dialog = null;
    }
}
