/*
 * Dialog button handler that dismisses the dialog and sets the static WIFI_TIP_DIALOG_SHOWED flag,
 * which is shared by every Jzvd. It then resumes the player: a paused player gets a click on its
 * start button, and any other state calls startVideo().
 */
package app.callback;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.Objects;

public final class JzvdReplayListener implements DialogInterface.OnClickListener {
    public final JzvdStd player;

    public JzvdReplayListener(JzvdStd player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(player);
        dialog.dismiss();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        if (player.state == Jzvd.STATE_PAUSE) {
            player.startButton.performClick();
        } else {
            player.startVideo();
        }
    }
}
