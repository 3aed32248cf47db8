// Stand-in for haibin CalendarView's Calendar bean: one day (month 1-12) and its scheme mark.
package com.haibin.calendarview;

import java.util.List;
import java.util.Locale;

public class Calendar {
    public int year;
    public int month;
    public int day;
    // Mark text, mark colour (ARGB) and further mark texts of the day.
    public String scheme;
    public int schemeColor;
    public List<String> schemeList;

    // The day as yyyyMMdd, e.g. 20240305: the key of the scheme map.
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
