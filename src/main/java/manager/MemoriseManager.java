/*
 * Singleton list of MemoriseBean items under the key "memorial_days". The constructor only records
 * the key and type and touches no preferences, so eager creation is harmless.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MemoriseBean;

import java.util.List;

/**
 * The memorial days, in the order they were added.
 */
public class MemoriseManager extends JsonListStore<MemoriseBean> {
    private static final MemoriseManager INSTANCE = new MemoriseManager();

    private MemoriseManager() {
        super("memorial_days", new TypeToken<List<MemoriseBean>>() {
        }.getType());
    }

    public static MemoriseManager getInstance() {
        return INSTANCE;
    }
}
