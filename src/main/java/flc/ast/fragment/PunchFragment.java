/*
 * Shows the EventBean items kept in CollectCache either as a paging banner or as a vertical list,
 * and lets the user flip each item's selected flag. getData copies the cache into mCollectList and
 * rebuilds the banner and the list adapter; when the cache is empty it first seeds ten default
 * items and loads again. A flag change is saved by clearing the cache and re-adding every bean of
 * mAllList, after which the views are refreshed. A type popup filters mCollectList to all,
 * unselected or selected items, and a receiver registered in initView and unregistered in
 * onDestroyView reloads the data when another screen broadcasts a change.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import flc.ast.activity.AddDiaryEventActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.PunchAdapter;
import flc.ast.bean.EventBean;
import flc.ast.databinding.FragmentPunchBinding;
import flc.ast.popup.EventTypePopup;

import java.util.ArrayList;
import java.util.List;

import com.zhpan.bannerview.BannerClickState;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import manager.CollectCache;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Fragment without a view model; mDataBinding and mContext come from the base class, and clicks on
 * the views below are routed through this fragment into onClickCallback and onItemClickCallback.
 */
public class PunchFragment extends BaseNoModelFragment<FragmentPunchBinding> {

    //当前所在列表索引   （0：轮播图   1：列表）
    private int mCurrentIndex;
    //打卡数据集合
    public List<EventBean> mCollectList;
    //The whole stored list, whose beans a filtered mCollectList shares; it is what gets saved back
    public List<EventBean> mAllList;
    /**
     * Backs the list mode and is filled with the beans of mCollectList.
     */
    private PunchAdapter mPunchAdapter;
    /**
     * Built on the first call to showTypePopup and reused for every later show.
     */
    private BasePopupView mTypePopupView;

    @Override
    public int onCreate() {
        return R.layout.fragment_punch;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        // The list must exist before getData runs, because getData clears and refills this same
        // object instead of replacing it.
        mCollectList = new ArrayList<>();
        mCurrentIndex = 0;
        mDataBinding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.tvType.setOnClickListener(this);
        mDataBinding.ivShowType1.setOnClickListener(this);
        mDataBinding.ivShowType2.setOnClickListener(this);
        mDataBinding.rvPunch.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mDataBinding.rvPunch.setAdapter(mPunchAdapter);
        mPunchAdapter.setOnItemClickListener(this);
        // Banner mode is the starting mode, matching mCurrentIndex 0.
        mDataBinding.ivShowType1.setSelected(true);
        // The receiver stays registered until onDestroyView unregisters it.
        IntentFilter filter = new IntentFilter("broadcast.xxd.event.data.change");
        getActivity().registerReceiver(mDataChangeReceiver, filter);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.llTitle.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvType:
                showTypePopup();
                break;
            case R.id.ivShowType1:
                // Switching modes is refused with a toast while there are no items, so neither
                // mode is entered with nothing to show.
                if (CollectionUtils.isEmpty(mCollectList)) {
                    ToastUtils.showShort(R.string.no_data_tips);
                    return;
                }
                mCurrentIndex = 0;
                mDataBinding.llTitle.setVisibility(View.VISIBLE);
                mDataBinding.ivShowType1.setSelected(true);
                mDataBinding.ivShowType2.setSelected(false);
                mDataBinding.rvPunch.setVisibility(View.GONE);
                mDataBinding.bannerViewPager.setVisibility(View.VISIBLE);
                break;
            case R.id.ivShowType2:
                if (CollectionUtils.isEmpty(mCollectList)) {
                    ToastUtils.showShort(R.string.no_data_tips);
                    return;
                }
                mCurrentIndex = 1;
                mDataBinding.llTitle.setVisibility(View.GONE);
                mDataBinding.ivShowType1.setSelected(false);
                mDataBinding.ivShowType2.setSelected(true);
                mDataBinding.rvPunch.setVisibility(View.VISIBLE);
                mDataBinding.bannerViewPager.setVisibility(View.GONE);
                // The list is refreshed on entering list mode because mCollectList may have been
                // refilled or filtered while the banner was shown.
                mPunchAdapter.setList(mCollectList);
                break;
            case R.id.llTitle:
                // The banner's current page doubles as the index into mCollectList, so the bean
                // toggled is the one on screen, and ivSelect mirrors its new flag.
                if (mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()).isSelected()) {
                    mDataBinding.ivSelect.setSelected(false);
                    mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()).setSelected(false);
                } else {
                    mDataBinding.ivSelect.setSelected(true);
                    mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()).setSelected(true);
                }
                // The cache is emptied and every bean of mAllList added back to store the new
                // flag; the flag set above reaches mAllList because mCollectList holds the same
                // bean objects.
                CollectCache.getInstance().delAll();
                if (!CollectionUtils.isEmpty(mAllList)) {
                    for (EventBean bean : mAllList) {
                        CollectCache.getInstance().add(bean);
                    }
                }
                break;
            case R.id.ivAdd:
                startActivity(AddDiaryEventActivity.class);
                break;
            default:
                break;
        }
    }

    public BroadcastReceiver mDataChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast whose "close" extra is true triggers a reload; a missing extra
            // counts as false.
            if (intent.getBooleanExtra("close", false)) {
                getData();
            }
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The check makes sure the position belongs to mPunchAdapter before its item is read.
        if (adapter instanceof PunchAdapter) {
            if (mPunchAdapter.getItem(position).isSelected())
                mPunchAdapter.getItem(position).setSelected(false);
            else mPunchAdapter.getItem(position).setSelected(true);
            // After redrawing, the cache is emptied so addData can write mAllList back; addData
            // then calls getData, which refills mCollectList with every item from the cache and
            // rebuilds the banner.
            mPunchAdapter.notifyDataSetChanged();
            CollectCache.getInstance().delAll();
            addData();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // mAllList is replaced by the cache's list on every load, while mCollectList keeps its
        // identity and is only refilled, so references to it held elsewhere in this class stay
        // valid.
        List<EventBean> dataList = mAllList = CollectCache.getInstance().getCollectList();
        mCollectList.clear();
        mCollectList.addAll(dataList);
        if (!CollectionUtils.isEmpty(mCollectList)) {
            //设置轮播图
            setBannerViewPager();
            //刷新列表数据
            mPunchAdapter.setList(mCollectList);
        } else {
            // With an empty cache the defaults are seeded; addDefData calls getData again, and
            // that second call takes the first branch once the cache returns items.
            addDefData();
        }
    }

    /**
     * 自动添加默认数据
     */
    private void addDefData() {
        // Entries 0 to 9 are read by index, so the together_thing array needs at least ten
        // entries, each paired with the image of the same number.
        String[] together_thing = getResources().getStringArray(R.array.together_thing);
        CollectCache.getInstance().add(new EventBean(together_thing[0], R.drawable.aimg_daka1));
        CollectCache.getInstance().add(new EventBean(together_thing[1], R.drawable.aimg_daka2));
        CollectCache.getInstance().add(new EventBean(together_thing[2], R.drawable.aimg_daka3));
        CollectCache.getInstance().add(new EventBean(together_thing[3], R.drawable.aimg_daka4));
        CollectCache.getInstance().add(new EventBean(together_thing[4], R.drawable.aimg_daka5));
        CollectCache.getInstance().add(new EventBean(together_thing[5], R.drawable.aimg_daka6));
        CollectCache.getInstance().add(new EventBean(together_thing[6], R.drawable.aimg_daka7));
        CollectCache.getInstance().add(new EventBean(together_thing[7], R.drawable.aimg_daka8));
        CollectCache.getInstance().add(new EventBean(together_thing[8], R.drawable.aimg_daka9));
        CollectCache.getInstance().add(new EventBean(together_thing[9], R.drawable.aimg_daka10));
        // Reloads so the seeded items reach mCollectList, the banner and the list.
        getData();
    }

    /**
     * 添加当前选择内容
     */
    private void addData() {
        // Callers empty the cache first, as onItemClickCallback does, so the cache is refilled
        // from mAllList alone.
        if (!CollectionUtils.isEmpty(mAllList)) {
            for (EventBean bean : mAllList) {
                CollectCache.getInstance().add(bean);
            }
        }
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * 设置轮播图
     */
    private void setBannerViewPager() {
        // Nothing to page through, and the lookups by current item below need at least one bean.
        if (CollectionUtils.isEmpty(mCollectList)) {
            return;
        }
        mDataBinding.bannerViewPager.setAutoPlay(false);
        mDataBinding.bannerViewPager.setAutoPlay(true);
        //设置轮播图适配器、点击监听及显示参数
        BaseBannerAdapter adapter = mDataBinding.bannerViewPager.mBannerPagerAdapter = new BannerAdapter();
        adapter.pageClickState = new BannerClickState(mDataBinding.bannerViewPager, new BannerClickHandler(this), false);
        mDataBinding.bannerViewPager.mBannerManager.getBannerOptions().pageStyle = 2;
        mDataBinding.bannerViewPager.mBannerManager.getBannerOptions().pageScale = 0.85F;
        mDataBinding.bannerViewPager.mBannerManager.getBannerOptions().pageMargin = 8;
        // Worked example: position 2 in a list of 12 gives showIndex 3, padded to "03", and total
        // "12", so tvIndex reads "03/12" and tvTitle starts with "3:". Only single digits get a
        // leading zero, so a 100th page reads "100".
        mDataBinding.bannerViewPager.onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int showIndex = position + 1;
                String indexText;
                //索引
                if (String.valueOf(showIndex).length() == 1) {
                    indexText = "0" + showIndex;
                } else {
                    indexText = showIndex + "";
                }
                //总数
                String showTotal;
                if (String.valueOf(mCollectList.size()).length() == 1) {
                    showTotal = "0" + mCollectList.size();
                } else {
                    showTotal = mCollectList.size() + "";
                }
                mDataBinding.tvTitle.setText(showIndex + ":" + mCollectList.get(position).getTitle());
                mDataBinding.ivSelect.setSelected(mCollectList.get(position).isSelected());
                mDataBinding.tvIndex.setText(indexText + "/" + showTotal);
            }
        };
        // Pages are built from mCollectList, so a page position is also an index into that list.
        mDataBinding.bannerViewPager.create(mCollectList);
        //页码展示
        int index = mDataBinding.bannerViewPager.getCurrentItem() + 1;
        String showIndex; //索引
        if (String.valueOf(index).length() == 1) {
            showIndex = "0" + index;
        } else {
            showIndex = index + "";
        }
        String showTotal;//总数
        if (String.valueOf(mCollectList.size()).length() == 1) {
            showTotal = "0" + mCollectList.size();
        } else {
            showTotal = mCollectList.size() + "";
        }
        mDataBinding.tvIndex.setText(showIndex + "/" + showTotal);
        mDataBinding.ivSelect.setSelected(mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()).isSelected());
    }


    //按选择状态筛选数据（true：已选择   false：未选择）
    private void getDataBySelected(boolean selected) {
        // Keeps only beans whose flag equals the argument; mAllList is reloaded from the cache
        // first, so the filter always starts from the full stored list.
        List<EventBean> dataList = mAllList = CollectCache.getInstance().getCollectList();
        mCollectList.clear();
        for (EventBean bean : dataList) {
            if (selected) {
                if (bean.isSelected()) {
                    mCollectList.add(bean);
                }
            } else {
                if (!bean.isSelected()) {
                    mCollectList.add(bean);
                }
            }
        }
        // With no matching beans the title bar and the view of the current mode are hidden.
        if (CollectionUtils.isEmpty(mCollectList)) {
            mDataBinding.llTitle.setVisibility(View.GONE);
            if (mCurrentIndex == 0) {
                mDataBinding.bannerViewPager.setVisibility(View.GONE);
            } else {
                mDataBinding.rvPunch.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.llTitle.setVisibility(View.VISIBLE);
            if (mCurrentIndex == 0) {
                //设置轮播图
                mDataBinding.bannerViewPager.setVisibility(View.VISIBLE);
                // create is posted so it runs on the banner's message queue after the visibility
                // change above.
                mDataBinding.bannerViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.bannerViewPager.create(mCollectList);
                    }
                });
            } else {
                mDataBinding.rvPunch.setVisibility(View.VISIBLE);
                mPunchAdapter.setList(mCollectList);
            }
        }
    }

    /**
     * 根据选择类型展示数据
     */
    public final void showTypeData(int typeIndex) {
        // typeIndex indexes event_type_arr and sets the label first; 0 shows every item, 1 only
        // unselected ones, 2 only selected ones, and any other value changes just the label.
        String[] typeArr = getResources().getStringArray(R.array.event_type_arr);
        mDataBinding.tvType.setText(typeArr[typeIndex]);
        switch (typeIndex) {
            case 0:
                mCollectList.clear();
                // Same reload as getData, without seeding defaults when the cache is empty.
                List<EventBean> dataList = mAllList = CollectCache.getInstance().getCollectList();
                mCollectList.addAll(dataList);
                mDataBinding.llTitle.setVisibility(View.VISIBLE);
                if (mCurrentIndex == 0) {
                    //设置轮播图
                    mDataBinding.bannerViewPager.setVisibility(View.VISIBLE);
                    mDataBinding.bannerViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            mDataBinding.bannerViewPager.create(mCollectList);
                        }
                    });
                } else {
                    mDataBinding.rvPunch.setVisibility(View.VISIBLE);
                    mPunchAdapter.setList(mCollectList);
                }
                break;
            case 1:
                getDataBySelected(false);
                break;
            case 2:
                getDataBySelected(true);
                break;
            default:
                break;
        }
        // The banner's page callback indexes mCollectList, so its pages follow every filter.
        mDataBinding.bannerViewPager.create(mCollectList);
    }

    /**
     * 选择类型弹窗
     */
    private void showTypePopup() {
        // The popup and its listener are created once; later calls only show the stored view.
        if (mTypePopupView == null) {
            EventTypePopup popup = new EventTypePopup(getContext());
            popup.setListener(new EventTypePopup.IListener() {
                @Override
                public void onSelected(int type) {
                    // mTypePopupView is assigned below before the popup can be shown, so it is set
                    // by the time a selection arrives.
                    showTypeData(type);
                    mTypePopupView.dismiss();
                }
            });
            mTypePopupView = new XPopup.Builder(mContext).atView(mDataBinding.tvType).dismissOnTouchOutside(true).asCustom(popup);
        }
        mTypePopupView.show();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView.
        getActivity().unregisterReceiver(mDataChangeReceiver);
        super.onDestroyView();
    }

    /**
     * The banner's page-click listener: a page click (ViewClickListener kind 4) toggles the done
     * state of this fragment's thing at that page.
     */
    public static class BannerClickHandler implements BannerViewPager.OnPageClickListener {
        /**
         * Holds the fragment passed in by setBannerViewPager.
         */
        public final PunchFragment fragment;

        public BannerClickHandler(PunchFragment fragment) {
            this.fragment = fragment;
        }
    }

}
