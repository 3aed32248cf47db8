/*
 * Collects a title and a date for a new memorise entry, saves it through MemoriseManager and tells
 * listening screens to refresh. Tapping the date field opens a wheel date picker. The picker's
 * callback fills both the visible date text and the three selected-date fields. Tapping add checks
 * the title and the date text, then builds a MemoriseBean from those fields and texts, broadcasts
 * the change and leaves the screen. In this class the date text is only written by the picker, so
 * a date must be picked before add is accepted.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.BaseAc;
import flc.ast.bean.MemoriseBean;
import flc.ast.databinding.ActivityAddMemoriseBinding;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import qinglv.youxi.chuqi.R;

import manager.MemoriseManager;

import stark.common.basic.utils.FastClickUtil;

public class AddMemoriseActivity extends BaseAc<ActivityAddMemoriseBinding> {

    /**
     * Year, month and day from the last picker selection. They stay 0 until the picker callback
     * runs, and the add path is only reached once the date text is non-empty.
     */
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Returns early when FastClickUtil reports a fast click. Back is handled here, and every
        // other view goes to the base class handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvAdd) {
            if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                ToastUtils.showShort(R.string.no_input_name_tips);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.tvDate.getText().toString())) {
                ToastUtils.showShort(R.string.no_select_date_tips);
                return;
            }
            addMemoriseBean();
        } else if (id == R.id.tvDate) {
            DatePicker picker = new DatePicker(this);
            picker.getTitleView().setText(R.string.select_date_title);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setDateMode(0);
            wheelLayout.yearLabelView.setText("年");
            wheelLayout.monthLabelView.setText("月");
            wheelLayout.dayLabelView.setText("日");
            // Limits the choices to 2021-01-01 through 2050-12-31 and starts the wheels on today's
            // date.
            wheelLayout.setRange(DateEntity.target(2021, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
            // Passing false keeps the chosen month and day when the year or month wheel changes,
            // instead of resetting them.
            picker.getWheelLayout().setResetWhenLinkage(false);
            picker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // The shown text and the stored fields are set together. For example, picking
                    // 2024, 3, 5 shows 2024年3月5日 and stores 2024, 3 and 5.
                    mDataBinding.tvDate.setText(year + "年" + month + "月" + day + "日");
                    mSelYear = year;
                    mSelMonth = month;
                    mSelDay = day;
                }
            });
            picker.show();

        }
    }

    private void addMemoriseBean() {
        // The bean gets both the numeric date and its display text, so the saved entry keeps the
        // exact string the user saw.
        MemoriseManager.getInstance().add(new MemoriseBean(mSelYear, mSelMonth, mSelDay, mDataBinding.etTitle.getText().toString(), mDataBinding.tvDate.getText().toString()));
        Intent intent = new Intent("broadcast.xxd.memorise.data.change");
        // Sets close to true, which is the flag the list screens' receivers check before
        // reloading.
        intent.putExtra("close", true);
        sendBroadcast(intent);
        onBackPressed();
    }


    @Override
    public int onCreate() {
        return R.layout.activity_add_memorise;
    }
}
