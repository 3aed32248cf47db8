package app.callback;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.Objects;

public final class JzvdReleaseListener implements DialogInterface.OnClickListener {
    public final JzvdStd player;

    public JzvdReleaseListener(JzvdStd jzvdstd) {
        this.player = jzvdstd;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Jzvd player = this.player;
        int i = JzvdStd.LAST_GET_BATTERYLEVEL_PERCENT;
        // This throws before dismissing, so a null player leaves the dialog open.
        Objects.requireNonNull(player);
        dialog.dismiss();
        // The static releaseAllVideos() runs before this player's clearFloatScreen().
        Jzvd.releaseAllVideos();
        player.clearFloatScreen();
    }
}
