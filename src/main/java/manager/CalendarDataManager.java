/*
 * Singleton list of CalendarBean entries kept as JSON under "calendar_entries". Renaming that key
 * leaves earlier saved entries unread, and the TypeToken lets Gson rebuild each element as a
 * CalendarBean.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.CalendarBean;

import java.util.List;

/**
 * The calendar's dated entries, in the order they were added.
 */
public class CalendarDataManager extends JsonListStore<CalendarBean> {
    private static final CalendarDataManager INSTANCE = new CalendarDataManager();

    private CalendarDataManager() {
        super("calendar_entries", new TypeToken<List<CalendarBean>>() {
        }.getType());
    }

    public static CalendarDataManager getInstance() {
        return INSTANCE;
    }
}
