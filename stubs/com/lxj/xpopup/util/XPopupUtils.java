// Stand-in for XPopup's XPopupUtils: only the main-thread runner that app/callback/DeferredAction calls.
package com.lxj.xpopup.util;

import android.os.Handler;
import android.os.Looper;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    // Runs the runnable on the main thread: at once when already there, otherwise posted to it.
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
