/*
 * Lists couple diary entries from CoupleDiaryDataManager. Tapping an entry opens its detail
 * screen, and the add button opens the add-diary screen. The list loads in initData and reloads
 * when a diary change broadcast arrives with close set. The receiver is registered in initView and
 * unregistered in onDestroy, so entries added elsewhere show up while this screen is still open
 * underneath.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DiaryListAdapter;
import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ActivityDiaryRecordBinding;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.CoupleDiaryDataManager;

import stark.common.basic.utils.FastClickUtil;

public class DiaryRecordActivity extends BaseAc<ActivityDiaryRecordBinding> {

    private DiaryListAdapter mDiaryListAdapter;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDiaryListAdapter = new DiaryListAdapter();
        mDataBinding.rvList.setAdapter(mDiaryListAdapter);
        mDiaryListAdapter.setOnItemClickListener(this);
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.diary.data.change");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * A null or empty result shows the empty-state view and hides the list, leaving the adapter's
     * previous items in place.
     */
    private void getData() {
        List<CoupleDiaryBean> diaryBeans = CoupleDiaryDataManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(diaryBeans)) {
            mDataBinding.llNotData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDiaryListAdapter.setList(diaryBeans);
        } else {
            mDataBinding.llNotData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        getData();
    }


    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivAdd) {
            //添加记录
            startActivity(AddCoupleDiaryActivity.class);
        }
    }


    @Override
    public int onCreate() {
        return R.layout.activity_diary_record;
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts flagged close=true cause a reload. Others are ignored.
            boolean close = intent.getBooleanExtra("close", false);
            if (close) {
                getData();
            }
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
       // Hands the tapped bean to DiaryDetailActivity, which reads it from the data extra.
       DiaryDetailActivity.start(mContext, mDiaryListAdapter.getItem(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
