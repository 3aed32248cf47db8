/*
 * Eagerly created singleton holding the list of AlbumBean items under the preference key "albums".
 * The TypeToken keeps the element type, so stored JSON reads back as AlbumBean objects.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.AlbumBean;

import java.util.List;

/**
 * The albums, in the order they were added.
 */
public class AlbumDataManager extends JsonListStore<AlbumBean> {
    private static final AlbumDataManager INSTANCE = new AlbumDataManager();

    private AlbumDataManager() {
        super("albums", new TypeToken<List<AlbumBean>>() {
        }.getType());
    }

    public static AlbumDataManager getInstance() {
        return INSTANCE;
    }
}
