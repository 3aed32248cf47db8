// Stand-in for XPopup's confirm popup: title (android.R.id.title), content (android.R.id.message),
// cancel (android.R.id.button2: dismisses) and confirm (android.R.id.button1: onConfirm, then dismisses).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final String title;
    private final String content;
    private final OnConfirmListener listener;

    public ConfirmPopupView(Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor());
        root.setPadding(dp(20), dp(16), dp(20), dp(8));
        TextView titleView = text(title, 17);
        titleView.setId(android.R.id.title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView);
        TextView contentView = text(content, 15);
        contentView.setId(android.R.id.message);
        contentView.setPadding(0, dp(12), 0, dp(12));
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        // The button texts here are Android's own cancel and OK strings, not the library's. Cancel
        // only dismisses, with no cancel listener like the one the library's asConfirm overload
        // takes.
        TextView cancel = text(getContext().getString(android.R.string.cancel), 15);
        cancel.setId(android.R.id.button2);
        cancel.setMinHeight(dp(44));
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = text(getContext().getString(android.R.string.ok), 15);
        confirm.setId(android.R.id.button1);
        confirm.setMinHeight(dp(44));
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        addView(root, new LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView text(String text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(textColor());
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
