package manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The days checked in on, as yyyy-MM-dd strings in the order they were added.
 */
public class PunchStore extends JsonListStore<String> {
    private static final PunchStore INSTANCE = new PunchStore();

    private PunchStore() {
        super("punch_dates", new TypeToken<List<String>>() {
        }.getType());
    }

    public static PunchStore getInstance() {
        return INSTANCE;
    }

    /**
     * Whether date was checked in on already.
     */
    public boolean isCollect(String date) {
        return getCollectList().contains(date);
    }
}
