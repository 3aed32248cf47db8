/*
 * Displays one saved CalendarBean passed in through the Intent: its title, content, creation date
 * and photos in a three-column grid. Tapping a photo opens it with IntentUtil.openDoc. start is
 * the entry point, and it packs the bean under the key data for initView to read back.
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
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.ActivityInfoDetailBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class InfoDetailActivity extends BaseAc<ActivityInfoDetailBinding> {

    private CalendarBean mCurrentBean;
    private ShowPhotoAdapter mShowPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_info_detail;
    }

    /**
     * The bean travels as a Serializable extra, so the cast back to CalendarBean in initView
     * depends on this key and type.
     */
    public static void start(Context context, CalendarBean calendarBean) {
        Intent intent = IntentUtil.getIntent(context,InfoDetailActivity.class);
        intent.putExtra("data",calendarBean);
        context.startActivity(intent);
    }

    /**
     * Relies on initView having already read mCurrentBean and created mShowPhotoAdapter; this also
     * sets the create time and photo list, which initView does not.
     */
    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(mCurrentBean.getTitle());
        mDataBinding.tvDesc.setText(mCurrentBean.getContent());
        mShowPhotoAdapter.setList(mCurrentBean.getPhotoList());
        mDataBinding.tvCreateTime.setText(mCurrentBean.getCreateDate());
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        // A launch without the data extra leaves mCurrentBean null, so this activity must be
        // opened through start.
        mCurrentBean = (CalendarBean) getIntent().getSerializableExtra("data");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mCurrentBean.getTitle());
        mDataBinding.tvDesc.setText(mCurrentBean.getContent());
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext,3));
        mShowPhotoAdapter = new ShowPhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mShowPhotoAdapter);
        mShowPhotoAdapter.setOnItemClickListener(this);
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
        // Only the photo grid registers this listener; the item at the tapped position is handed
        // straight to openDoc.
        if (adapter instanceof ShowPhotoAdapter){
            IntentUtil.openDoc(mContext, mShowPhotoAdapter.getItem(position));
        }
    }
}
