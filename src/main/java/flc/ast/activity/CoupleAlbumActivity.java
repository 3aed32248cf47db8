/*
 * Lists saved albums from AlbumDataManager and opens the add-album screen from the add button. The
 * list is loaded once in initData. It is reloaded whenever an album change broadcast arrives with
 * close set, so additions made on other screens appear on return. The receiver is registered in
 * initView and unregistered in onDestroy. The rows get an item-click listener plus a handler
 * object holding this activity.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.CoupleAdapter;
import flc.ast.bean.AlbumBean;
import flc.ast.databinding.ActivityCoupleAlbumBinding;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.AlbumDataManager;

import stark.common.basic.utils.FastClickUtil;

public class CoupleAlbumActivity extends BaseAc<ActivityCoupleAlbumBinding> {

    private CoupleAdapter mCoupleAdapter;


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mCoupleAdapter = new CoupleAdapter();
        mDataBinding.rvList.setAdapter(mCoupleAdapter);
        mCoupleAdapter.setOnItemClickListener(this);
        mCoupleAdapter.listener = new CoupleAlbumItemClickHandler(this);
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.album.data.change");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Shows the list when AlbumDataManager returns items, and the empty-state view when it returns
     * null or an empty list. In the empty case the adapter keeps its old items, but the list is
     * hidden.
     */
    private void getData() {
        List<AlbumBean> albumBeans = AlbumDataManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(albumBeans)) {
            mDataBinding.llNotData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mCoupleAdapter.setList(albumBeans);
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
            startActivity(AddAlbumActivity.class);
        }

    }


    @Override
    public int onCreate() {
        return R.layout.activity_couple_album;
    }

    /**
     * Broadcasts without close=true are ignored, so only completed changes trigger a reload.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean close = intent.getBooleanExtra("close", false);
            if (close) {
                getData();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. Unregistering here keeps the receiver from
        // outliving the activity.
        unregisterReceiver(receiver);
    }

    /**
     * The album rows' photo-click listener: CoupleAdapter opens the photo with this activity.
     */
    public static class CoupleAlbumItemClickHandler implements CoupleAdapter.CoupleAlbumListener {
        public final CoupleAlbumActivity activity;

        public CoupleAlbumItemClickHandler(CoupleAlbumActivity activity) {
            this.activity = activity;
        }
    }
}
