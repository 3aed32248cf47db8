/*
 * Lists saved memorial days from MemoriseManager, switching between the list and an empty-state
 * view, and opens AddMemoriseActivity from the add button. A broadcast receiver is registered in
 * initView and removed in onDestroy. It reloads the list when an intent with the matching action
 * arrives with close set to true.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.MemoriseAdapter;
import flc.ast.bean.MemoriseBean;
import flc.ast.databinding.ActivityMemoriseDayBinding;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.MemoriseManager;

import stark.common.basic.utils.FastClickUtil;

public class MemoriseDayActivity extends BaseAc<ActivityMemoriseDayBinding> {

    private MemoriseAdapter mMemoriseAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_memorise_day;
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * An empty or null list shows llNotData and hides the list without clearing the adapter, so
     * old rows stay in the adapter while hidden.
     */
    private void getData(){
        List<MemoriseBean> list = MemoriseManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)){
            mDataBinding.llNotData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mMemoriseAdapter.setList(list);
        }else {
            mDataBinding.llNotData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMemoriseAdapter = new MemoriseAdapter();
        mDataBinding.rvList.setAdapter(mMemoriseAdapter);
        mMemoriseAdapter.setOnItemClickListener(this);

        // Only intents carrying exactly this action string reach receiver.
        IntentFilter filter = new IntentFilter("broadcast.xxd.memorise.data.change");
        registerReceiver(receiver,filter);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // ivAdd has no case here, so it falls to super.onClick, and the add screen is opened from
        // onClickCallback.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
                startActivity(AddMemoriseActivity.class);
                break;
        }
    }

    /**
     * Created as a field initializer, so it already exists when initView registers it; broadcasts
     * without close, or with close false, are ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("close",false)){
                getData();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; a receiver left registered after destroy would
        // keep this activity from being released.
        unregisterReceiver(receiver);
    }
}
