package app.callback;

import android.util.Log;

import cn.jzvd.Jzvd;

public final class JzvdLog {

    // Appends the player's hash code and the suffix, then logs the result under the given tag.
    public static void appendHashAndLog(Jzvd jzvd, StringBuilder stringbuilder, String s, String s1) {
        // This mutates the caller's builder, so the hash and suffix stay appended after the call.
        stringbuilder.append(jzvd.hashCode());
        stringbuilder.append(s);
        Log.i(s1, stringbuilder.toString());
    }
}
