/*
 * Singleton list of CoupleDiaryBean entries kept as JSON under "couple_diaries". Renaming that key
 * leaves earlier saved entries unread, and the TypeToken lets Gson rebuild each element as a
 * CoupleDiaryBean.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.CoupleDiaryBean;

import java.util.List;

/**
 * The diary entries, in the order they were added.
 */
public class CoupleDiaryDataManager extends JsonListStore<CoupleDiaryBean> {
    private static final CoupleDiaryDataManager INSTANCE = new CoupleDiaryDataManager();

    private CoupleDiaryDataManager() {
        super("couple_diaries", new TypeToken<List<CoupleDiaryBean>>() {
        }.getType());
    }

    public static CoupleDiaryDataManager getInstance() {
        return INSTANCE;
    }
}
