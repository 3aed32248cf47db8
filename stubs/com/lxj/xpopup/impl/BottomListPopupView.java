// Stand-in for XPopup's bottom list popup: a title (android.R.id.title) over one row per item in a
// container with id android.R.id.list; tapping row n calls onSelect(n, text), then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {
    private final String title;
    private final String[] items;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, String title, String[] items, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor());
        TextView titleView = row(title);
        titleView.setId(android.R.id.title);
        titleView.setTextSize(17);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView);
        // Rows sit in a plain LinearLayout here, while the library lists the items in a
        // RecyclerView.
        LinearLayout list = new LinearLayout(getContext());
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = row(items[i]);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, items[position]);
                }
                // Dismisses after every pick, where the library dismisses only while its
                // auto-dismiss option is on.
                dismiss();
            });
            list.addView(item);
        }
        root.addView(list);
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(textColor());
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(dp(50));
        return view;
    }

    @Override
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
