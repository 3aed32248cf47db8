package manager;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import storage.PrefsManager;

/**
 * A list of T kept as JSON under one preference key, so it survives restarts.
 */
public abstract class JsonListStore<T> {
    protected final String key;
    private final Type listType;

    /**
     * listType is the type of List&lt;T&gt;, e.g. new TypeToken&lt;List&lt;T&gt;&gt;() {}.getType().
     */
    protected JsonListStore(String key, Type listType) {
        this.key = key;
        this.listType = listType;
    }

    /**
     * A fresh list read from storage on every call (empty when nothing is stored), so callers may
     * change it freely.
     */
    public List<T> getCollectList() {
        List<T> list = GsonUtils.fromJson(PrefsManager.getInstance().prefs.getString(key, ""), listType);
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Appends item at the end of the stored list.
     */
    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        PrefsManager.getInstance().prefs.edit().putString(key, GsonUtils.toJson(list)).apply();
    }
}
