// Stand-in for XPopup's entry point: XPopup.Builder collects the popup options and makes the popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean darkTheme;
        private boolean destroyOnDismiss;
        private boolean dismissOnTouchOutside = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDarkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        // The view an attach popup opens below.
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside == null || dismissOnTouchOutside;
            return this;
        }

        /**
         * Both makers are typed BasePopupView and take String texts here, where the library's
         * asBottomList and asConfirm take CharSequence and return BottomListPopupView and
         * ConfirmPopupView.
         */
        public BasePopupView asBottomList(String title, String[] items, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, items, listener));
        }

        public BasePopupView asConfirm(String title, String content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopupView(context, title, content, listener));
        }

        // Gives the popup this builder's options; show() it afterwards.
        public BasePopupView asCustom(BasePopupView popup) {
            popup.darkTheme = darkTheme;
            popup.destroyOnDismiss = destroyOnDismiss;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.atView = atView;
            return popup;
        }
    }
}
