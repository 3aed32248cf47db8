// Stand-in for AndroidPicker's bottom dialog: a header with cancel (android.R.id.button2), title
// (android.R.id.title) and confirm (android.R.id.button1: onConfirm(), then dismiss) over a body.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PickerDialog extends Dialog {
    private final TextView titleView;
    private final LinearLayout root;

    protected PickerDialog(Activity activity) {
        super(activity, android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        TextView cancel = headerText(getContext().getString(android.R.string.cancel));
        cancel.setId(android.R.id.button2);
        cancel.setOnClickListener(v -> dismiss());
        titleView = headerText("");
        titleView.setId(android.R.id.title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = headerText(getContext().getString(android.R.string.ok));
        confirm.setId(android.R.id.button1);
        confirm.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        root.addView(header);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF333333);
        return view;
    }

    protected void setBody(View body) {
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Hands the picked values to the listener.
    protected abstract void onConfirm();

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }
}
