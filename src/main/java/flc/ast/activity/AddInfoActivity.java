/*
 * Screen for adding a calendar note for one day: a title, body text and up to six photos, saved as
 * a CalendarBean through CalendarDataManager. The day comes from the extras set by start and is
 * read once in initView. Photos come back one by one from SelectPhotoActivity; the adapter shows
 * them followed by an empty add cell whose index is selectedPosition, and the sixth photo removes
 * that cell. Saving sends a calendar change broadcast and closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.ActivityAddInfoBinding;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.CalendarDataManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddInfoActivity extends BaseAc<ActivityAddInfoBinding> {

    /**
     * Day the note belongs to, taken from the year, month and day extras; each is 0 if its extra
     * is missing.
     */
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;
    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;

    /**
     * The values are stored as given, so callers must pass the same month numbering that readers
     * of CalendarBean expect.
     */
    public static void start(Context context, int year, int month, int day) {
        Intent intent = IntentUtil.getIntent(context, AddInfoActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_info;
    }

    @Override
    public void initView() {
        // The day is read before any views are wired, and it is used only when the note is saved.
        mSelYear = getIntent().getIntExtra("year", 0);
        mSelMonth = getIntent().getIntExtra("month", 0);
        mSelDay = getIntent().getIntExtra("day", 0);
        mPhotoList = new ArrayList<>();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);

        mDataBinding.tvAddEvent.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setDefPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Paths from any OK result are accepted without checking the request code; empty or
        // missing paths are ignored.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                return;
            }
            mPhotoList.add(path);
            // At six photos the trailing "add" slot is dropped
            if (mPhotoList.size() == 6) {
                mPhotoAdapter.editMode = false;
                mPhotoAdapter.selectedPosition = -1;
                mPhotoAdapter.setList(mPhotoList);
            } else {
                // After the third pick, for example, the adapter gets [p1, p2, p3, ""] with
                // selectedPosition 3, while mPhotoList keeps only the three paths.
                List<String> list = new ArrayList<>();
                for (String s : mPhotoList) {
                    list.add(s);
                }
                list.add("");
                mPhotoAdapter.editMode = true;
                mPhotoAdapter.selectedPosition = list.size() - 1;
                mPhotoAdapter.setList(list);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAddEvent:
                // Title, then content, then photos: the first empty one is reported by a toast and
                // no note is saved.
                if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_title_tips);
                } else if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_content_tips);
                } else if (CollectionUtils.isEmpty(mPhotoList)) {
                    ToastUtils.showShort(R.string.no_select_pic_tips);
                } else {
                    addInfoBean();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhotoAdapter) {
            // Taps on picked photos are ignored; only the add cell starts a pick, and no cell
            // matches -1 once six photos are shown.
            if (position == mPhotoAdapter.selectedPosition) {
                selectPhoto();
            }
        }
    }

    private void selectPhoto() {
        // The picker launches only from onGranted, with request code 200.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.select_pic_req_tips)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                SelectPhotoActivity.start(AddInfoActivity.this, 200);
            }
        }).request();
    }

    private void setDefPhoto() {
        List<String> list = new ArrayList<>();
        list.add("");
        mPhotoAdapter.editMode = true;
        mPhotoAdapter.selectedPosition = 0;
        mPhotoAdapter.setList(list);
    }

    private void addInfoBean() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        CalendarBean calendarBean = new CalendarBean();
        calendarBean.setTitle(title);
        calendarBean.setContent(content);
        calendarBean.setYear(mSelYear);
        calendarBean.setMonth(mSelMonth);
        calendarBean.setDay(mSelDay);
        // The bean receives mPhotoList itself, without the add marker.
        calendarBean.setPhotoList(mPhotoList);
        // The create date is joined with dashes and no zero padding, so month 3 and day 5 end in
        // -3-5.
        calendarBean.setCreateDate(mSelYear + "-" + mSelMonth + "-" + mSelDay);
        CalendarDataManager.getInstance().add(calendarBean);

        // The broadcast marks calendar data as changed, with close set to true, before the screen
        // goes back.
        Intent i = new Intent("broadcast.xxd.calendar.data.change");
        i.putExtra("close", true);
        sendBroadcast(i);
        onBackPressed();
    }
}
