// Stand-in for haibin's CalendarView: a month title (e), a month grid (b) and a one-week row (c,
// hidden at first) over shared state (a). Today is selected at start; tapping a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Map;

import calendar.CalendarInfo;

public class CalendarView extends LinearLayout {
    // Days outside these years are out of range.
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    public h_2 a;
    public DayGrid b;
    public DayGrid c;
    public MonthTitleView e;

    public interface g_2 {
        void onMonthChange(int year, int month);
    }

    public interface e_2 {
        void onCalendarOutOfRange(CalendarInfo calendar);

        void onCalendarSelect(CalendarInfo calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        a = new h_2();
        a.w0 = dayInfo(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        a.shownYear = a.w0.year;
        a.shownMonth = a.w0.month;
        e = new MonthTitleView(context, this);
        b = new DayGrid(context, this, false);
        c = new DayGrid(context, this, true);
        c.setVisibility(View.GONE);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        e.a();
        b.b();
        c.b();
    }

    public void setOnMonthChangeListener(g_2 listener) {
        a.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(e_2 listener) {
        a.selectListener = listener;
    }

    // Marks the map's days (keys are CalendarInfo.toString()); the selected day takes its mark.
    public void setSchemeDate(Map<String, CalendarInfo> schemes) {
        a.k0 = schemes;
        copyMark(a.w0);
        e.a();
        b.a();
        c.a();
    }

    public CalendarInfo getSelectedCalendar() {
        return a.w0;
    }

    public View getWeekViewPager() {
        return c;
    }

    public View getMonthViewPager() {
        return b;
    }

    // Shows and selects that day (month 1-12) as a non-click selection; a day that does not exist
    // or lies outside MIN_YEAR..MAX_YEAR goes to onCalendarOutOfRange instead.
    public void c(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Math.max(0, Math.min(11, month - 1)), 1);
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1
                || day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            if (a.selectListener != null) {
                a.selectListener.onCalendarOutOfRange(dayInfo(year, month, day));
            }
            return;
        }
        select(year, month, day, false);
    }

    // Selects the day, moving the grid to its month (telling the month listener when it changes),
    // then tells the select listener.
    void select(int year, int month, int day, boolean isClick) {
        a.w0 = dayInfo(year, month, day);
        boolean monthChanged = year != a.shownYear || month != a.shownMonth;
        a.shownYear = year;
        a.shownMonth = month;
        e.a();
        b.b();
        c.b();
        if (monthChanged && a.monthChangeListener != null) {
            a.monthChangeListener.onMonthChange(year, month);
        }
        if (a.selectListener != null) {
            a.selectListener.onCalendarSelect(a.w0, isClick);
        }
    }

    private CalendarInfo dayInfo(int year, int month, int day) {
        CalendarInfo info = new CalendarInfo();
        info.year = year;
        info.month = month;
        info.day = day;
        copyMark(info);
        return info;
    }

    private void copyMark(CalendarInfo info) {
        CalendarInfo mark = a.k0 == null ? null : a.k0.get(info.toString());
        if (mark != null) {
            info.scheme = mark.scheme;
            info.schemeColor = mark.schemeColor;
            info.schemeList = mark.schemeList;
        }
    }
}
