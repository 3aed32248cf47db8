/*
 * Shows a calendar that marks each day holding a stored entry and, below it, the entries of the
 * selected day. initData and a broadcast receiver both call getCalendarData, which rebuilds the
 * marks from CalendarDataManager and then passes the selected day to getCurrentData. Selecting a
 * day calls getCurrentData directly, and that method settles the final visibility of the empty and
 * content layouts. The buttons switch between the week and month pagers, open the add screen for
 * the selected day, or pick a month through a wheel dialog.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarViewDelegate;

import flc.ast.activity.AddInfoActivity;
import flc.ast.activity.InfoDetailActivity;
import flc.ast.adapter.InfoListAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.FragmentCalendarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import com.blankj.utilcode.util.CollectionUtils;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import qinglv.youxi.chuqi.R;

import manager.CalendarDataManager;

import stark.common.basic.base.BaseNoModelFragment;

import com.blankj.utilcode.util.TimeUtils;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    private InfoListAdapter mInfoListAdapter;

    /**
     * Reloads the marks and the day list only when the intent carries close=true. It is registered
     * in initView and must stay paired with the unregister in onDestroyView.
     */
    public BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("close",false)){
                getCalendarData();
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        mDataBinding.headerView.showWeekdayNames();

        mDataBinding.ivUp.setOnClickListener(this);
        mDataBinding.ivDown.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
        // The month-change callback is empty, so tvDate changes only at start-up and after a pick
        // in showDateDialog, not when the user swipes between months.
        mDataBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

            }
        });
        mDataBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                getCurrentData(calendar);
            }
        });
        mDataBinding.tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM"));
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivAdd1.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mInfoListAdapter = new InfoListAdapter();
        mDataBinding.recyclerView.setAdapter(mInfoListAdapter);
        mInfoListAdapter.setOnItemClickListener(this);
        // Senders must broadcast this exact action string to trigger a reload, and the
        // registration is made on the host activity.
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.calendar.data.change");
        getActivity().registerReceiver(changeReceiver,intentFilter);
    }

    @Override
    public void initData() {
        getCalendarData();
    }

    private void getCalendarData() {
        // Each bean becomes one marked Calendar keyed by its toString, so several beans on the
        // same day collapse into one map entry.
        List<CalendarBean> list = CalendarDataManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            Map<String, Calendar> map = new HashMap<>();
            for (CalendarBean bean : list) {
                Calendar c = getSchemeCalendar(bean.getYear(), bean.getMonth(), bean.getDay(), 0xFF40DB25, "");
                map.put(c.toString(), c);
            }
            mDataBinding.calendarView.setSchemeDate(map);
            // These visibility settings are provisional, because the getCurrentData call at the
            // end overrides them for the selected day.
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mDataBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            mDataBinding.contentLayout.setVisibility(View.GONE);
            // Clear all scheme marks from the calendar
            CalendarView calendarView = mDataBinding.calendarView;
            // With no data, the library's internal delegate is edited directly. The scheme map is
            // dropped and the selected day's scheme fields are reset. The title and both pagers
            // are then redrawn so that marks from an earlier load disappear.
            CalendarViewDelegate delegate = calendarView.mDelegate;
            delegate.mSchemeDatesMap = null;
            Calendar selectedScheme = delegate.mSelectedCalendar;
            selectedScheme.scheme = "";
            selectedScheme.schemeColor = 0;
            selectedScheme.schemeList = null;
            calendarView.mMonthTitleView.update();
            calendarView.mMonthPager.rebuild();
            calendarView.mWeekPager.updateScheme();
        }
        // Runs in both branches, so the list matches the currently selected day after the marks
        // change.
        getCurrentData(mDataBinding.calendarView.getSelectedCalendar());
    }

    /**
     * Filters the stored beans by exact year, month and day against the selected Calendar, so both
     * must use the same month numbering. With matches it fills the adapter and returns early. With
     * none, or an empty store, the empty layout shows, and the adapter keeps its earlier items
     * hidden behind it.
     */
    public final void getCurrentData(Calendar selectedCalendar) {
        List<CalendarBean> list = CalendarDataManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            List<CalendarBean> reList = new ArrayList<>();
            for (CalendarBean bean : list) {
                if (selectedCalendar.year==bean.getYear()&&selectedCalendar.month==bean.getMonth()&&selectedCalendar.day==bean.getDay()){
                    reList.add(bean);
                }
            }
            if (!CollectionUtils.isEmpty(reList)){
                mDataBinding.emptyLayout.setVisibility(View.GONE);
                mDataBinding.contentLayout.setVisibility(View.VISIBLE);
                mInfoListAdapter.setList(reList);
                return;
            }
        }
        mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        mDataBinding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a bare Calendar with only the date and scheme fields set, for use as a mark. The text
     * is passed as empty here, so the marks carry colour only.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.schemeColor = color;
        calendar.scheme = text;
        return calendar;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivUp:
                // ivUp and ivDown are mutually exclusive. ivUp shows the month pager and offers
                // ivDown, while ivDown shows the week pager and offers ivUp.
                mDataBinding.ivUp.setVisibility(View.GONE);
                mDataBinding.ivDown.setVisibility(View.VISIBLE);
                mDataBinding.calendarView.getWeekViewPager().setVisibility(View.GONE);
                mDataBinding.calendarView.getMonthViewPager().setVisibility(View.VISIBLE);
                break;
            case R.id.ivDown:
                mDataBinding.ivUp.setVisibility(View.VISIBLE);
                mDataBinding.ivDown.setVisibility(View.GONE);
                mDataBinding.calendarView.getWeekViewPager().setVisibility(View.VISIBLE);
                mDataBinding.calendarView.getMonthViewPager().setVisibility(View.GONE);
                break;
            case R.id.ivAdd:
            case R.id.ivAdd1:
                // Both add buttons open the add screen, prefilled with the selected day's year,
                // month and day.
                AddInfoActivity.start(mContext, mDataBinding.calendarView.getSelectedCalendar().year, mDataBinding.calendarView.getSelectedCalendar().month, mDataBinding.calendarView.getSelectedCalendar().day);
                break;
            case R.id.tvDate:
                showDateDialog();
                break;
        }
    }

    private void showDateDialog() {
        DatePicker picker = new DatePicker(getActivity());
        picker.setTitle(getString(R.string.select_year_month));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        wheelLayout.setDateLabel(getString(R.string.year_text), getString(R.string.month_text), getString(R.string.day_text));
        wheelLayout.setDateFormatter(new DateFormatter(0));
        // The selectable range is fixed by the two target dates, with today preselected.
        wheelLayout.setRange(DateEntity.target(2022, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Pads single-digit months to two digits, so month 3 shows as year-03 and month 11
                // as year-11, matching the yyyy-MM text set in initView.
                String monthStr = String.valueOf(month).length() == 1 ? "0" + month : String.valueOf(month);
                mDataBinding.tvDate.setText(year + "-" + monthStr);
                // Moves the calendar to the picked day so that the label and the shown month
                // agree.
                mDataBinding.calendarView.scrollToCalendar(year, month, day);
            }
        });
        picker.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The instanceof check limits this to the entry list. The item is read from
        // mInfoListAdapter by position and passed to the detail screen.
        if (adapter instanceof InfoListAdapter){
            InfoDetailActivity.start(mContext,mInfoListAdapter.getItem(position));
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView so the receiver registered in initView does not
        // outlive the views it updates.
        getActivity().unregisterReceiver(changeReceiver);
        super.onDestroyView();
    }
}
