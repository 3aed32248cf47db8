/*
 * Lets the user pick a love-start date, shows it as year/month/day text, and on start saves it
 * under the "data" preference before calling the parent HomeFragment. mSelectDate holds the
 * yyyy-MM-dd form that DayFragment's day count parses. initView seeds it from the stored value, or
 * from today when nothing is stored, and the picker callback replaces it.
 */
package flc.ast.fragment.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.databinding.FragmentSelectDateBinding;
import flc.ast.fragment.HomeFragment;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

import qinglv.youxi.chuqi.R;

import stark.common.basic.base.BaseNoModelFragment;

import com.blankj.utilcode.util.TimeUtils;
import storage.PrefsManager;

public class SelectDateFragment extends BaseNoModelFragment<FragmentSelectDateBinding> {

    /**
     * Kept in yyyy-MM-dd form for storage, separate from the displayed text, which uses another
     * layout.
     */
    private String mSelectDate;

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("data", ""))) {
            mSelectDate = PrefsManager.getInstance().prefs.getString("data", "");
            // The stored date is converted to milliseconds and back only to reformat it for
            // display; mSelectDate keeps the stored form.
            mDataBinding.tvDate.setText(TimeUtils.millis2String(TimeUtils.string2Millis(mSelectDate, "yyyy-MM-dd"), "yyyy年MM月dd日"));
        }else{
            mDataBinding.tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日"));
            // With nothing stored, today becomes the default, so tapping start without picking
            // saves today's date.
            mSelectDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        }

        mDataBinding.tvDate.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDate:
                showDateDialog();
                break;
            case R.id.tvStart:
                // The date is written before the parent is told, so anything that reads "data"
                // after clickLoveDay sees the new value.
                PrefsManager.getInstance().prefs.edit().putString("data", mSelectDate).apply();
                ((HomeFragment) getParentFragment()).clickLoveDay();
                break;
        }
    }

    private void showDateDialog() {
        DatePicker picker = new DatePicker(getActivity());
        picker.setTitle(getString(R.string.select_date_start));
        picker.getTitleView().setTextColor(Color.parseColor("#333333"));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel(getString(R.string.year_text), getString(R.string.month_text), getString(R.string.day_text));
        wheelLayout.setDateFormatter(new DateFormatter(0));
        // The selectable range runs from the first day of 2020 to today, with today preselected,
        // so a future start date cannot be chosen.
        wheelLayout.setRange(DateEntity.target(2020, 1, 1), DateEntity.today(), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Month and day are zero-padded to two digits: month 3 becomes "03" while 12 stays
                // "12". This gives the yyyy-MM-dd pattern that the stored date needs.
                String monthStr;
                if (String.valueOf(month).length() == 1) {
                    monthStr = "0" + String.valueOf(month);
                } else {
                    monthStr = String.valueOf(month);
                }

                String dayStr;
                if (String.valueOf(day).length() == 1) {
                    dayStr = "0" + String.valueOf(day);
                } else {
                    dayStr = String.valueOf(day);
                }

                mDataBinding.tvDate.setText(year + getString(R.string.year_text) + monthStr + getString(R.string.month_text) + dayStr + getString(R.string.day_text));

                mSelectDate = year + "-" + monthStr + "-" + dayStr;
            }
        });
        picker.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_select_date;
    }
}
