package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.EventBean;

import java.util.List;

import storage.PrefsManager;

/**
 * The things to do together, in the order they were added.
 */
public class CollectCache extends JsonListStore<EventBean> {
    private static final CollectCache INSTANCE = new CollectCache();

    private CollectCache() {
        super("collect_events", new TypeToken<List<EventBean>>() {
        }.getType());
    }

    public static CollectCache getInstance() {
        return INSTANCE;
    }

    /**
     * Empties the stored list.
     */
    public void delAll() {
        PrefsManager.getInstance().prefs.edit().remove(key).apply();
    }
}
