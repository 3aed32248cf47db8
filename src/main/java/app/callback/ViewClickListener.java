/*
 * A single View.OnClickListener type serves seven click sources. Each constructor stores a kind
 * code and two objects, and onClick switches on kind and casts them back. Three cases do their
 * work inline: switching a player's clarity URL, dispatching a binder-adapter row click to its
 * item binder, and toggling a banner page's collected flag. Case 2 replays the row click, and the
 * remaining cases forward to static handlers on the owning classes. The banner case also rebuilds
 * the whole CollectCache from the fragment's full event list after each toggle.
 */
package app.callback;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import flc.ast.bean.EventBean;
import flc.ast.fragment.PunchFragment;

import java.util.Objects;

import com.zhpan.bannerview.BannerClickState;

import com.blankj.utilcode.util.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import com.zhpan.bannerview.utils.BannerUtils;

import manager.CollectCache;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

import kotlin.collections.CollectionsKt;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which click handler onClick dispatches to.
    public final int kind;
    /**
     * The second object for the handler; like target, its type depends on kind and is cast without
     * checking.
     */
    public final Object extra;
    public final Object target;

    public ViewClickListener(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest request) {
        this.kind = 6;
        this.target = activity;
        this.extra = request;
    }

    public ViewClickListener(JzvdStd player, LinearLayout layout) {
        this.kind = 0;
        this.target = player;
        this.extra = layout;
    }

    public ViewClickListener(BaseViewHolder holder, BaseBinderAdapter adapter) {
        this.kind = 1;
        this.target = holder;
        this.extra = adapter;
    }

    public ViewClickListener(BaseViewHolder holder, BaseProviderMultiAdapter adapter) {
        this.kind = 2;
        this.target = holder;
        this.extra = adapter;
    }

    public ViewClickListener(MultiItemTypeAdapter adapter, ViewHolder holder) {
        this.kind = 3;
        this.target = adapter;
        this.extra = holder;
    }

    public ViewClickListener(BaseBannerAdapter adapter, com.zhpan.bannerview.BaseViewHolder holder) {
        this.kind = 4;
        this.target = adapter;
        this.extra = holder;
    }

    public ViewClickListener(BaseTabFragmentHomeActivity activity, BaseTabFragmentHomeActivity.FragmentViewBinder binder) {
        this.kind = 5;
        this.target = activity;
        this.extra = binder;
    }

    @Override
    public final void onClick(View view) {
        // Loop index in case 0, new selection flag in case 4.
        int i2 = 0;
        switch (this.kind) {
            case 0:
                JzvdStd player = (JzvdStd) this.target;
                LinearLayout layout = (LinearLayout) this.extra;
                Objects.requireNonNull(player);
                JZDataSource source = player.jzDataSource;
                // The tapped view's tag must be an Integer index into the source's URL list; a
                // view without a tag fails when the value is unboxed.
                source.currentUrlIndex = ((Integer) view.getTag()).intValue();
                // The position is taken before onStatePreparingChangeUrl() runs and is saved in
                // seekToInAdvance together with the updated source.
                long currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                player.jzDataSource = source;
                player.seekToInAdvance = currentPositionWhenPlaying;
                player.onStatePreparingChangeUrl();
                player.titleTextView.setText(source.title);
                player.clarity.setText(player.jzDataSource.getCurrentKey().toString());
                // Each child of the layout must be a TextView. The child whose index equals the
                // new currentUrlIndex gets the highlight colour and the rest get white; for
                // example, with three children and index 1, only the middle child is highlighted.
                while (i2 < layout.getChildCount()) {
                    ((TextView) layout.getChildAt(i2)).setTextColor(Color.parseColor(i2 == player.jzDataSource.currentUrlIndex ? "#fff85959" : "#ffffff"));
                    i2++;
                }
                // The clarity popup may be absent, in which case nothing is dismissed.
                PopupWindow popup = player.clarityPopWindow;
                if (popup != null) {
                    popup.dismiss();
                    return;
                }
                return;
            case 1:
                BaseViewHolder holder = (BaseViewHolder) this.target;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // A click with no position is ignored. Header rows are subtracted to get the data
                // index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Example: binding position 3 with one header row gives data index 2.
                    int dataPosition = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                    // The binder is chosen by the row's view type, so the same listener serves
                    // every type registered with the adapter.
                    BaseItemBinder<Object, BaseViewHolder> binder = binderAdapter.getItemBinder(holder.getItemViewType());
                    // getOrNull returns null for an index outside the data list (for example, a
                    // header or footer row), so such clicks and null items do nothing.
                    Object item = CollectionsKt.getOrNull(binderAdapter.getData(), dataPosition);
                    if (item != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        binder.onClick(holder, view, item, dataPosition);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The adapter keeps its item-provider click private: the row's own click listener,
                // which the adapter set, hands the click to the provider's onClick.
                ((BaseViewHolder) this.target).itemView.performClick();
                return;
            case 3:
                MultiItemTypeAdapter.onRowClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.extra, view);
                return;
            case 4:
                BaseBannerAdapter bannerAdapter = (BaseBannerAdapter) this.target;
                com.zhpan.bannerview.BaseViewHolder bannerholder = (com.zhpan.bannerview.BaseViewHolder) this.extra;
                Objects.requireNonNull(bannerAdapter);
                int adapterPosition = bannerholder.getAdapterPosition();
                // Nothing happens unless a page click state is registered and the holder has a
                // position.
                if (bannerAdapter.pageClickState != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // Maps the adapter position to an index within the getListSize() items of
                    // mCollectList.
                    int realPosition = BannerUtils.getRealPosition(adapterPosition, bannerAdapter.getListSize());
                    BannerClickState bannerClickState = bannerAdapter.pageClickState;
                    BannerViewPager bannerViewPager = bannerClickState.pager;
                    BannerViewPager.OnPageClickListener pageClickListener = bannerClickState.listener;
                    boolean syncItem = bannerClickState.syncItem;
                    Objects.requireNonNull(bannerViewPager);
                    // This case requires the registered page listener to be a
                    // PunchFragment.BannerClickHandler, since it reads the fragment's lists and
                    // binding.
                    PunchFragment.BannerClickHandler clickHandler = (PunchFragment.BannerClickHandler) pageClickListener;
                    ImageView collectView;
                    // Toggles the flag: i2 stays 0 when the bean is currently selected and becomes
                    // 1 when it is not. The icon and the bean both receive the new state, so a
                    // selected bean becomes unselected and its icon is cleared.
                    if (clickHandler.fragment.mCollectList.get(realPosition).isSelected()) {
                        collectView = clickHandler.fragment.mDataBinding.ivSelect;
                    } else {
                        collectView = clickHandler.fragment.mDataBinding.ivSelect;
                        i2 = 1;
                    }
                    collectView.setSelected(i2 != 0);
                    clickHandler.fragment.mCollectList.get(realPosition).setSelected(i2 != 0);
                    // Rewrite the stored collection from the whole list, which holds the same beans
                    // and the things a filter hides.
                    CollectCache.getInstance().delAll();
                    if (!CollectionUtils.isEmpty(clickHandler.fragment.mAllList)) {
                        for (EventBean bean : clickHandler.fragment.mAllList) {
                            CollectCache.getInstance().add(bean);
                        }
                    }
                    // Only when syncItem is set does the pager move to the clicked adapter
                    // position.
                    if (syncItem) {
                        bannerViewPager.mViewPager.setCurrentItem(adapterPosition);
                    }
                }
                return;
            case 5:
                // Kind 5 forwards the click to the activity's static tab handler together with the
                // binder.
                BaseTabFragmentHomeActivity.onTabClick((BaseTabFragmentHomeActivity) this.target,
                        (BaseTabFragmentHomeActivity.FragmentViewBinder) this.extra, view);
                return;
            default:
                // Handles kind 6, the Activity and ShouldRequest constructor, by forwarding the
                // click to the permission helper.
                StkPermissionHelper.onRequestClick((Activity) this.target, (PermissionUtils.OnExplainListener.ShouldRequest) this.extra, view);
                return;
        }
    }
}
