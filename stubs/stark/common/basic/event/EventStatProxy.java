// Stand-in for the stark SDK's EventStatProxy: the maker's ad slot, which here shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill the container with an ad; the container is left empty. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
