/*
 * Screen for creating an album: the user enters a title, picks up to six photos one at a time
 * through SelectPhotoActivity, and taps add to save. mPhotoList holds only the picked paths, while
 * the adapter shows a copy that ends in an empty-string cell acting as the add slot;
 * selectedPosition marks which cell opens the picker. Saving stores an AlbumBean through
 * AlbumDataManager, sends a data-change broadcast and leaves the screen.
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
import flc.ast.bean.AlbumBean;
import flc.ast.databinding.ActivityAddAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.AlbumDataManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.TimeUtils;

public class AddAlbumActivity extends BaseAc<ActivityAddAlbumBinding> {

    /**
     * Real image paths only; it never holds the empty add marker, so it is what gets saved.
     */
    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_add_album;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mPhotoList = new ArrayList<>();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);

        mDataBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The grid starts with a single add cell at position 0.
        setDefPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result with a path extra counts as a pick; an
        // empty or missing path leaves the grid unchanged.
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
                // Below six photos the grid is rebuilt from a copy, so the add marker stays out of
                // mPhotoList; with two photos the adapter gets [p1, p2, ""] and selectedPosition
                // 2.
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
        // Taps that FastClickUtil reports as too soon after the last one are dropped.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                if (TextUtils.isEmpty(mDataBinding.etTitle.getText())) {
                    ToastUtils.showShort(R.string.no_input_title);
                    return;
                }
                // The title is checked before the photos, so only the first missing field gets a
                // toast.
                if (CollectionUtils.isEmpty(mPhotoList)) {
                    ToastUtils.showShort(R.string.no_select_pic_tips);
                    return;
                }
                addAlbumBean();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhotoAdapter) {
            // Only the add cell opens the picker; after six photos selectedPosition is -1, so no
            // cell matches.
            if (position == mPhotoAdapter.selectedPosition) {
                selectPhoto();
            }
        }
    }

    private void selectPhoto() {
        // Only onGranted is overridden, so the picker opens only after permission; its result
        // returns through onActivityResult with request code 200.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.select_pic_req_tips)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                SelectPhotoActivity.start(AddAlbumActivity.this, 200);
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

    private void addAlbumBean() {
        String title = mDataBinding.etTitle.getText().toString();
        // The album is stamped with today's date in yyyy.MM.dd form.
        AlbumBean albumBean = new AlbumBean(title, mPhotoList, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        AlbumDataManager.getInstance().add(albumBean);

        // Listeners learn the album data changed; the broadcast carries close set to true.
        Intent i = new Intent("broadcast.xxd.album.data.change");
        i.putExtra("close", true);
        sendBroadcast(i);
        onBackPressed();
    }
}
