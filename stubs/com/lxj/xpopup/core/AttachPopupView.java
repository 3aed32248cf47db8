// Stand-in for XPopup's AttachPopupView: a custom popup whose dialog window opens just below the
// view given to XPopup.Builder.atView (centred when there is none).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        if (atView == null) {
            super.placeWindow(window);
            return;
        }
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        params.y = location[1] + atView.getHeight();
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
