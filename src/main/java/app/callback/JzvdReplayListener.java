package app.callback;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.Objects;

public final class JzvdReplayListener implements DialogInterface.OnClickListener {
    public final JzvdStd player;

    public JzvdReplayListener(JzvdStd jzvdstd) {
        this.player = jzvdstd;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JzvdStd player = this.player;
        int i = JzvdStd.I0;
        // This throws before dismissing, so a null player leaves the dialog open.
        Objects.requireNonNull(player);
        dialog.dismiss();
        // Set before either branch runs.
        Jzvd.T = true;
        if (player.a_5 == 6) {
            player.h.performClick();
        } else {
            player.D();
        }
    }
}
