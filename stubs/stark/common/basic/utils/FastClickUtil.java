// Stand-in for the stark SDK's FastClickUtil: tells repeated taps apart from accepted ones.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    // -1 until the first accepted click.
    private static long sLastClickTime = -1;

    /** True within 500 ms of the last accepted click; otherwise the click is accepted. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (e.g. a restarted device clock) counts as a fresh click.
        if (sLastClickTime >= 0 && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
