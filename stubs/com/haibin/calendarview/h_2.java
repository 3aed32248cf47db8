// Stand-in for haibin CalendarView's delegate (its field a): the state the calendar's views draw.
package com.haibin.calendarview;

import java.util.Map;

import calendar.CalendarInfo;

public class h_2 {
    // Marked days by CalendarInfo.toString() key; null marks nothing.
    public Map<String, CalendarInfo> k0;
    // The selected day.
    public CalendarInfo w0;
    // The month the grid shows.
    int shownYear;
    int shownMonth;
    CalendarView.g_2 monthChangeListener;
    CalendarView.e_2 selectListener;
}
