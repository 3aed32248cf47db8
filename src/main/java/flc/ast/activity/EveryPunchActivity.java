/*
 * Shows a daily check-in screen. The stored list of check-in dates from PunchStore gives the day
 * count and tells whether today is already done. Two profiles read as JSON from PrefsManager
 * supply the names and avatars. initView captures today's date as a yyyy-MM-dd string, and getData
 * (run from initData and after each new check-in) refreshes everything; tapping the punch image
 * adds today once, and a repeat tap only shows a toast.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.ActivityEveryPunchBinding;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.PunchStore;

import stark.common.basic.utils.FastClickUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import storage.PrefsManager;

import com.google.gson.reflect.TypeToken;

public class EveryPunchActivity extends BaseAc<ActivityEveryPunchBinding> {

    /**
     * Today's date as a yyyy-MM-dd string, fixed when initView runs; it is the value compared with
     * and added to PunchStore.
     */
    private String mCurDate;
    private InfoBean mGirlBean;
    private InfoBean mBoyBean;

    @Override
    public int onCreate() {
        return R.layout.activity_every_punch;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPunch.setOnClickListener(this);
        mCurDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * The day count is the size of the stored list, so it counts stored entries; with no entries
     * it shows 0 and the not-yet-punched image, and the profile section is refreshed in both
     * cases.
     */
    private void getData() {
        List<String> list = PunchStore.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            mDataBinding.tvDay.setText(list.size() + "");
            showPunchState(list);
        } else {
            mDataBinding.tvDay.setText("0");
            mDataBinding.ivPunch.setImageResource(R.drawable.aimg_xlyx);
        }
        getInfoData();
    }

    private void getInfoData() {
        // Each profile is stored as JSON under its own key; when parsing gives null, that side
        // shows placeholder text and a placeholder icon instead.
        String girlJson = PrefsManager.getInstance().prefs.getString("girl", "");
        String boyJson = PrefsManager.getInstance().prefs.getString("boy", "");
        mGirlBean = GsonUtils.fromJson(girlJson, new TypeToken<InfoBean>() {
        }.getType());
        mBoyBean = GsonUtils.fromJson(boyJson, new TypeToken<InfoBean>() {
        }.getType());
        if (mGirlBean != null) {
            mDataBinding.tvGirlName.setText(mGirlBean.getName());
            Glide.with(this).load(mGirlBean.getIconImg()).into(mDataBinding.ivGirlIcon);
        } else {
            mDataBinding.tvGirlName.setText(R.string.my_text);
            // Clearing first cancels any earlier Glide load into this view, which could otherwise
            // replace the placeholder after it is set.
            Glide.with(this).clear(mDataBinding.ivGirlIcon);
            mDataBinding.ivGirlIcon.setImageResource(R.drawable.aicon_xiangce);
        }
        if (mBoyBean != null) {
            mDataBinding.tvBoyName.setText(mBoyBean.getName());
            Glide.with(this).load(mBoyBean.getIconImg()).into(mDataBinding.ivBoyIcon);
        } else {
            mDataBinding.tvBoyName.setText(R.string.object_text);
            Glide.with(this).clear(mDataBinding.ivBoyIcon);
            mDataBinding.ivBoyIcon.setImageResource(R.drawable.aicon_yaoqing);
        }
    }

    /**
     * Scans every stored date for an exact string match with mCurDate; for example, a list holding
     * yesterday's and today's strings leaves hasPunch true, so the done image is shown.
     */
    private void showPunchState(List<String> list) {
        boolean hasPunch = false;
        for (String s : list) {
            if (s.equals(mCurDate)) {
                hasPunch = true;
            }
        }
        mDataBinding.ivPunch.setImageResource(hasPunch ? R.drawable.aimg_daka22 : R.drawable.aimg_xlyx);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPunch:
                // Adding only when today is absent keeps one entry per day from this screen;
                // getData then re-reads the list, so the count grows by one and the icon switches.
                if (PunchStore.getInstance().isCollect(mCurDate)) {
                    ToastUtils.showShort(R.string.today_punch_text);
                } else {
                    PunchStore.getInstance().add(mCurDate);
                    getData();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
