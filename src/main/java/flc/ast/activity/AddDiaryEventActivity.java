/*
 * Screen for adding a diary event made of a title, body text and one picture. Tapping the
 * placeholder or the shown picture opens SelectPhotoActivity once the image permission is granted,
 * and the returned path swaps the placeholder for the loaded picture. Once all three inputs are
 * present, the event is stored through CollectCache, a change broadcast is sent and the screen
 * goes back.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.EventBean;
import flc.ast.databinding.ActivityAddDiaryEventBinding;

import qinglv.youxi.chuqi.R;

import manager.CollectCache;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddDiaryEventActivity extends BaseAc<ActivityAddDiaryEventBinding> {

    /**
     * Path of the picked picture; it is null until a pick succeeds, and a later pick replaces it.
     */
    private String mImgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_add_diary_event;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivImg.setOnClickListener(this);
        mDataBinding.tvAddEvent.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; an empty or missing path extra keeps the current
        // picture.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The placeholder is hidden and the image view shown, so later taps reach ivImg, which
            // opens the picker again to replace the picture.
            mDataBinding.ivAdd.setVisibility(View.GONE);
            mDataBinding.ivImg.setVisibility(View.VISIBLE);
            mImgPath = path;
            Glide.with(mDataBinding.ivImg.getContext()).load(mImgPath).into(mDataBinding.ivImg);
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
            case R.id.ivAdd:
            case R.id.ivImg:
                selectPhoto();
                break;
            case R.id.tvAddEvent:
                // Checks go title, content, then picture; only the first missing item is reported,
                // and nothing is saved until all three pass.
                if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_title_tips);
                } else if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_content_tips);
                } else if (TextUtils.isEmpty(mImgPath)) {
                    ToastUtils.showShort(R.string.no_input_pic_tips);
                } else {
                    addEventBean();
                }
                break;
        }
    }

    private void selectPhoto() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.select_pic_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The result returns through onActivityResult with request code 200.
                        SelectPhotoActivity.start(AddDiaryEventActivity.this, 200);
                    }
                }).request();
    }

    private void addEventBean() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        EventBean eventBean = new EventBean(title, content, mImgPath);
        CollectCache.getInstance().add(eventBean);

        // The change broadcast carries close set to true and is sent before going back.
        Intent i = new Intent("broadcast.xxd.event.data.change");
        i.putExtra("close", true);
        sendBroadcast(i);
        onBackPressed();
    }

}
