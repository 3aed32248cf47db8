// Stand-in for the stark SDK's StatusBarUtils: the status bar's height.
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    /** In pixels, from the system's status_bar_height (utilcode's BarUtils reads it). */
    public static int getStatusBarHeight(Activity activity) {
        return BarUtils.getStatusBarHeight();
    }
}
