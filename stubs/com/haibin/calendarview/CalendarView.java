// Stand-in for haibin's CalendarView: a month title, a month grid and a one-week row (hidden
// at first) over shared state (mDelegate). Today is selected at start; tapping a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

public class CalendarView extends LinearLayout {
    // Days outside these years are out of range.
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    public CalendarViewDelegate mDelegate;
    public DayGrid mMonthPager;
    public DayGrid mWeekPager;
    public MonthTitleView mMonthTitleView;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mDelegate = new CalendarViewDelegate();
        mDelegate.mSelectedCalendar = dayInfo(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        mDelegate.shownYear = mDelegate.mSelectedCalendar.year;
        mDelegate.shownMonth = mDelegate.mSelectedCalendar.month;
        mMonthTitleView = new MonthTitleView(context, this);
        mMonthPager = new DayGrid(context, this, false);
        mWeekPager = new DayGrid(context, this, true);
        mWeekPager.setVisibility(View.GONE);
        addView(mMonthTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthTitleView.update();
        mMonthPager.rebuild();
        mWeekPager.rebuild();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
    }

    // Marks the map's days (keys are Calendar.toString()); the selected day takes its mark.
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mDelegate.mSchemeDatesMap = schemes;
        copyMark(mDelegate.mSelectedCalendar);
        mMonthTitleView.update();
        mMonthPager.updateScheme();
        mWeekPager.updateScheme();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public View getWeekViewPager() {
        return mWeekPager;
    }

    public View getMonthViewPager() {
        return mMonthPager;
    }

    // Shows and selects that day (month 1-12) as a non-click selection; a day that does not exist
    // or lies outside MIN_YEAR..MAX_YEAR goes to onCalendarOutOfRange instead.
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Math.max(0, Math.min(11, month - 1)), 1);
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1
                || day > calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarOutOfRange(dayInfo(year, month, day));
            }
            return;
        }
        select(year, month, day, false);
    }

    // Selects the day, moving the grid to its month (telling the month listener when it changes),
    // then tells the select listener.
    void select(int year, int month, int day, boolean isClick) {
        mDelegate.mSelectedCalendar = dayInfo(year, month, day);
        boolean monthChanged = year != mDelegate.shownYear || month != mDelegate.shownMonth;
        mDelegate.shownYear = year;
        mDelegate.shownMonth = month;
        mMonthTitleView.update();
        mMonthPager.rebuild();
        mWeekPager.rebuild();
        if (monthChanged && mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(year, month);
        }
        if (mDelegate.selectListener != null) {
            mDelegate.selectListener.onCalendarSelect(mDelegate.mSelectedCalendar, isClick);
        }
    }

    private Calendar dayInfo(int year, int month, int day) {
        Calendar info = new Calendar();
        info.year = year;
        info.month = month;
        info.day = day;
        copyMark(info);
        return info;
    }

    private void copyMark(Calendar info) {
        Calendar mark = mDelegate.mSchemeDatesMap == null ? null : mDelegate.mSchemeDatesMap.get(info.toString());
        if (mark != null) {
            info.scheme = mark.scheme;
            info.schemeColor = mark.schemeColor;
            info.schemeList = mark.schemeList;
        }
    }
}
