/*
 * Screen for writing a couple diary entry with a title, body text and up to six photos, saved as a
 * CoupleDiaryBean through CoupleDiaryDataManager. Photos arrive one at a time from
 * SelectPhotoActivity in onActivityResult. mPhotoList keeps the real paths, while the adapter
 * shows them plus a trailing empty cell used as the add button, whose index is kept in
 * selectedPosition. Back is handled directly in onClick, other clicks go to super.onClick, and the
 * add button's checks run in onClickCallback.
 */
package flc.ast.activity;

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
import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ActivityAddCoupleDiaryBinding;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.CoupleDiaryDataManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.TimeUtils;

public class AddCoupleDiaryActivity extends BaseAc<ActivityAddCoupleDiaryBinding> {

    /**
     * Picked image paths in pick order; this list, not the adapter's padded copy, goes into the
     * saved bean.
     */
    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_add_couple_diary;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mPhotoList = new ArrayList<>();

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
        // Any OK result with a non-empty path extra is taken, whatever the request code; an empty
        // or missing path leaves the list as it was.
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
                // Copying keeps the empty add marker out of mPhotoList; with five photos the shown
                // list has six entries and selectedPosition 5, and the sixth pick takes the other
                // branch, leaving no add cell.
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
        // Rapid repeat taps are dropped before any id is handled.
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
                // Checks run in order title, content, photos; the first empty one shows its toast
                // and nothing is saved.
                if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_title_tips);
                } else if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_content_tips);
                } else if (CollectionUtils.isEmpty(mPhotoList)) {
                    ToastUtils.showShort(R.string.no_select_pic_tips);
                } else {
                    addDiaryBean();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhotoAdapter) {
            // Only the cell at selectedPosition, the add cell, starts a pick; the value -1 after
            // six photos disables picking.
            if (position == mPhotoAdapter.selectedPosition) {
                selectPhoto();
            }
        }
    }

    private void selectPhoto() {
        // Only onGranted is overridden, so the picker under request code 200 opens only once the
        // permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.select_pic_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.start(AddCoupleDiaryActivity.this, 200);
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

    private void addDiaryBean() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        // The entry is stamped with today's date as yyyy.MM.dd and is given mPhotoList itself.
        CoupleDiaryBean coupleDiaryBean = new CoupleDiaryBean(title, content, mPhotoList, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        CoupleDiaryDataManager.getInstance().add(coupleDiaryBean);

        // The broadcast tells listeners the diary data changed, with close set to true, and is
        // sent before this screen goes back.
        Intent i = new Intent("broadcast.xxd.diary.data.change");
        i.putExtra("close", true);
        sendBroadcast(i);
        onBackPressed();
    }
}
