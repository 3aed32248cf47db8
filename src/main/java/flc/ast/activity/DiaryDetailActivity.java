/*
 * Shows one couple diary entry passed in as a serializable extra: its title, content, creation
 * date and a three-column grid of its photos. start() is the entry point and puts the bean under
 * the data key. initView needs that extra, because it reads the title from the bean straight away.
 * Tapping a photo hands that adapter item to IntentUtil.openDoc.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ShowPhotoAdapter;
import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ActivityDiaryDetailBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class DiaryDetailActivity extends BaseAc<ActivityDiaryDetailBinding> {
    private ShowPhotoAdapter mShowPhotoAdapter;
    private CoupleDiaryBean mCurrentBean;
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mCurrentBean = (CoupleDiaryBean) getIntent().getSerializableExtra("data");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mCurrentBean.getTitle());
        mDataBinding.tvDesc.setText(mCurrentBean.getContent());
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext,3));
        mShowPhotoAdapter = new ShowPhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mShowPhotoAdapter);
        mShowPhotoAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // The photo list and creation date are filled here. initView has already bound the adapter
        // these rows go into.
        mDataBinding.tvTitle.setText(mCurrentBean.getTitle());
        mDataBinding.tvDesc.setText(mCurrentBean.getContent());
        mShowPhotoAdapter.setList(mCurrentBean.getPhotoList());
        mDataBinding.tvCreateTime.setText(mCurrentBean.getCreateDate());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_diary_detail;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else super.onClick(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only photo-grid clicks are handled. The position indexes the adapter's current list.
        if (adapter instanceof ShowPhotoAdapter){
            IntentUtil.openDoc(mContext,mShowPhotoAdapter.getItem(position));
        }
    }


    public static void start(Context context, CoupleDiaryBean diaryBean){
        Intent intent = IntentUtil.getIntent(context,DiaryDetailActivity.class);
        intent.putExtra("data",diaryBean);
        context.startActivity(intent);
    }


}
