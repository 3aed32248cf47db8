// Stand-in for haibin CalendarView's delegate (mDelegate): the state the calendar's views draw.
package com.haibin.calendarview;

import java.util.Map;

public class CalendarViewDelegate {
    // Marked days by Calendar.toString() key; null marks nothing.
    public Map<String, Calendar> mSchemeDatesMap;
    // The selected day.
    public Calendar mSelectedCalendar;
    // The month the grid shows.
    int shownYear;
    int shownMonth;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnCalendarSelectListener selectListener;
}
