// Stand-in for the stark camera kit's AltimeterHelpDialog: a plain dialog holding one pending action.
package com.stark.camera.kit.height;

import android.app.Dialog;
import android.content.Context;

public class AltimeterHelpDialog extends Dialog {
    private Runnable mPending;

    public AltimeterHelpDialog(Context context, Runnable pending) {
        super(context);
        this.mPending = pending;
    }

    /** Runs the dialog's pending action once; later calls find nothing to run. */
    public static void runPending(AltimeterHelpDialog dialog) {
        Runnable pending = dialog.mPending;
        dialog.mPending = null;
        if (pending != null) {
            pending.run();
        }
    }
}
