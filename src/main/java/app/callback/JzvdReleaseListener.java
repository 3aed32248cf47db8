/*
 * Dialog button handler that dismisses the dialog, releases all players through the static
 * Jzvd.releaseAllVideos(), and then clears this player's float screen.
 */
package app.callback;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.Objects;

public final class JzvdReleaseListener implements DialogInterface.OnClickListener {
    public final JzvdStd player;

    public JzvdReleaseListener(JzvdStd player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(player);
        dialog.dismiss();
        // The static releaseAllVideos() runs before this player's clearFloatScreen().
        Jzvd.releaseAllVideos();
        player.clearFloatScreen();
    }
}
