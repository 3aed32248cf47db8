package storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's one preferences file: the profiles, the start day and the stores' JSON lists.
 */
public class PrefsManager {
    private static PrefsManager sInstance;

    private final Application app;
    public final SharedPreferences prefs;

    private PrefsManager(Application app) {
        this.app = app;
        this.prefs = app.getSharedPreferences("couple_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Follows utilcode's current application, so a new application (as each Robolectric test
     * has) gets its own preferences.
     */
    public static synchronized PrefsManager getInstance() {
        Application app = Utils.getApp();
        if (sInstance == null || sInstance.app != app) {
            sInstance = new PrefsManager(app);
        }
        return sInstance;
    }
}
