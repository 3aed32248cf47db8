/*
 * Edits the profile for one of two partners and saves it as JSON in shared preferences under the
 * key girl or boy, chosen by the boolean type extra. When an existing InfoBean arrives in the data
 * extra, its image, name and gender prefill the form and a remove option appears. The image comes
 * back through onActivityResult from either the photo picker or the camera screen, and each is
 * opened behind a permission request. Gender comes from a bottom list. Saving and removing both
 * broadcast a personal data change with close set, then leave the screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.BaseAc;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.ActivityAddPersonalInfoBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.GsonUtils;
import storage.PrefsManager;

public class AddPersonalInfoActivity extends BaseAc<ActivityAddPersonalInfoBinding> {
    /**
     * Path of the chosen image. It is prefilled from the edited bean, so saving an existing
     * profile does not require picking a new picture.
     */
    private String mImgPath;
    private InfoBean mCurBean;
    /**
     * True selects the girl key. False, which is also the default when the extra is absent,
     * selects the boy key.
     */
    private boolean mIsGirl;

    @Override
    public void initView() {
        mCurBean = (InfoBean) getIntent().getSerializableExtra("data");
        if (mCurBean != null) {
            Glide.with(this).load(mCurBean.getIconImg()).into(mDataBinding.ivImg);
            mDataBinding.tvGender.setText(mCurBean.getGender());
            mDataBinding.etName.setText(mCurBean.getName());
            // The remove option only appears when an existing profile is being edited.
            mDataBinding.llClose.setVisibility(View.VISIBLE);
            mImgPath = mCurBean.getIconImg();
        }
        mIsGirl = getIntent().getBooleanExtra("type", false);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvGender.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.flImg.setOnClickListener(this);
        mDataBinding.llClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //nothing
    }


    @Override
    public void onClick(View v) {
        // Returns early when FastClickUtil reports a fast click. Back is handled here, and other
        // views go to the base class handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the dialog and list cases assign this. It is shown once after the switch, so the
        // save case, which returns or leaves the screen, leaves it null.
        BasePopupView popupView = null;
        switch (view.getId()) {
            case R.id.llClose:
                popupView = DialogUtil.asConfirm(mContext, getString(R.string.prompt_title), getString(R.string.relieve_relax_desc_text), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Removing clears both stored profiles, not just the one this screen
                        // edits, by writing Gson's JSON for null under both keys.
                        PrefsManager.getInstance().prefs.edit().putString("girl", GsonUtils.toJson(null)).apply();
                        PrefsManager.getInstance().prefs.edit().putString("boy", GsonUtils.toJson(null)).apply();
                        Intent intent = new Intent("broadcast.xxd.personal.data.change");
                        intent.putExtra("close", true);
                        sendBroadcast(intent);
                        onBackPressed();
                    }
                });
                break;
            case R.id.tvAdd:
                // The checks run in the order image, name, gender. The first missing value shows
                // its toast and stops the save.
                if (TextUtils.isEmpty(mImgPath)) {
                    ToastUtils.showShort(R.string.no_select_pic_tips);
                    return;
                }
                if (TextUtils.isEmpty(mDataBinding.etName.getText().toString())) {
                    ToastUtils.showShort(R.string.no_input_name_tips);
                    return;
                }
                if (TextUtils.isEmpty(mDataBinding.tvGender.getText().toString())) {
                    ToastUtils.showShort(R.string.no_select_gender_text);
                    return;
                }
                // Gender is stored as the text shown in the field, which is the label picked from
                // gender_arr.
                InfoBean bean = new InfoBean(mImgPath, mDataBinding.etName.getText().toString(), mDataBinding.tvGender.getText().toString(), "");
                // The same bean goes under only one key, so the other partner's saved profile is
                // untouched.
                if (mIsGirl) {//女生信息
                    PrefsManager.getInstance().prefs.edit().putString("girl", GsonUtils.toJson(bean)).apply();
                } else {//男生信息
                    PrefsManager.getInstance().prefs.edit().putString("boy", GsonUtils.toJson(bean)).apply();
                }
                // close=true marks this as a completed change for receivers of this action.
                Intent intent = new Intent("broadcast.xxd.personal.data.change");
                intent.putExtra("close", true);
                sendBroadcast(intent);
                onBackPressed();
                break;
            case R.id.tvGender:
                popupView = new XPopup.Builder(this)
                        .isDarkTheme(false)
                        .isDestroyOnDismiss(true)
                        .asBottomList(getString(R.string.select_gender_text), getResources().getStringArray(R.array.gender_arr), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                mDataBinding.tvGender.setText(text);
                            }
                        });
                break;
            case R.id.flImg:
                popupView = new XPopup.Builder(this)
                        .isDarkTheme(false)
                        .isDestroyOnDismiss(true)
                        .asBottomList(getString(R.string.select_photo_type), getResources().getStringArray(R.array.add_img_way), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 of add_img_way picks from the gallery. Any other
                                // position opens the camera once the camera permission is granted.
                                if (position == 0) {
                                    selectPhoto();
                                } else {
                                    StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.camera_req_tips))
                                            .callback(new StkPermissionHelper.ACallback() {
                                                @Override
                                                public void onGranted() {
                                                    // Uses request code 200, the same code the photo
                                                    // picker uses, so onActivityResult handles both
                                                    // results alike.
                                                    CameraActivity.start(AddPersonalInfoActivity.this, 200);
                                                }
                                            }).request();
                                }
                            }
                        });
                break;
        }
        if (popupView != null) popupView.show();
    }

    private void selectPhoto() {
        // Asks for the library's combined image and video access permission before opening the
        // picker. Only a granted callback is supplied, so a denial opens nothing.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.select_pic_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.start(AddPersonalInfoActivity.this, 200);
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any OK result with a non-empty path extra replaces the
        // current image, and an empty path keeps the previous one.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                mDataBinding.ivImg.setVisibility(View.VISIBLE);
                mImgPath = path;
                Glide.with(mDataBinding.ivImg.getContext()).load(mImgPath).into(mDataBinding.ivImg);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_personal_info;
    }

    /**
     * isGirl picks the storage key. infoBean may be null for a new entry.
     */
    public static void start(Context context, boolean isGirl, InfoBean infoBean) {
        Intent intent = IntentUtil.getIntent(context, AddPersonalInfoActivity.class);
        intent.putExtra("type", isGirl);
        intent.putExtra("data", infoBean);
        context.startActivity(intent);
    }

}
