package app.callback;

import android.util.Log;

import cn.jzvd.Jzvd;

public final class JzvdLog {

    // Appends the player's hash code and the suffix, then logs the result under the given tag.
    public static void appendHashAndLog(Jzvd jzvd, StringBuilder builder, String suffix, String tag) {
        // This mutates the caller's builder, so the hash and suffix stay appended after the call.
        builder.append(jzvd.hashCode());
        builder.append(suffix);
        Log.i(tag, builder.toString());
    }
}
