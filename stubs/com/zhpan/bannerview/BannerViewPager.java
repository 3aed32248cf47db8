// Stand-in for zhpan's BannerViewPager: a ViewPager2 (mViewPager) over a BaseBannerAdapter
// (mBannerPagerAdapter) that can loop and turn its pages by itself; onPageChangeCallback hears
// page changes with the list position.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.manager.BannerOptions;

import java.util.List;

import app.callback.DeferredAction;

import com.zhpan.bannerview.utils.BannerUtils;

public class BannerViewPager<T> extends RelativeLayout {
    // Time between two automatic page turns.
    private static final long INTERVAL_MILLIS = 3000;

    // ViewPager2 scroll state last reported by a banner; no automatic turn while a finger drags.
    public static int scrollState = ViewPager2.SCROLL_STATE_IDLE;

    public ViewPager2 mViewPager;
    public BannerManager mBannerManager = new BannerManager();
    public BaseBannerAdapter<T> mBannerPagerAdapter;
    // Set before create(list); gets the position in the list, not the looping pager position.
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;

    // Page-click listener type (see BannerClickState).
    public interface OnPageClickListener {
    }

    private boolean autoLoop;
    private int dispatchedPosition = -1;
    private final Runnable loopStep = new DeferredAction(this);

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeCallback != null && mBannerPagerAdapter != null) {
                    onPageChangeCallback.onPageScrolled(BannerUtils.getRealPosition(position, mBannerPagerAdapter.getListSize()), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                dispatchSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    // Auto loop on or off: when on (from the next create(list)) the pages wrap around and turn
    // every INTERVAL_MILLIS; off stops the turning.
    public void setAutoPlay(boolean autoLoop) {
        this.autoLoop = autoLoop;
        scheduleLoop();
    }

    // Shows the list (copied into the adapter i, which must be set) from its first page.
    public void create(List<T> list) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        applyOptions();
        mBannerPagerAdapter.setData(list, autoLoop);
        if (mViewPager.getAdapter() != mBannerPagerAdapter) {
            mViewPager.setAdapter(mBannerPagerAdapter);
        }
        dispatchedPosition = -1;
        mViewPager.setCurrentItem(mBannerPagerAdapter.startPosition(), false);
        dispatchSelected(mViewPager.getCurrentItem());
        scheduleLoop();
    }

    // The shown page's index in the list.
    public int getCurrentItem() {
        return mBannerPagerAdapter == null ? 0 : BannerUtils.getRealPosition(mViewPager.getCurrentItem(), mBannerPagerAdapter.getListSize());
    }

    // One automatic turn: to the next page (from the last page back to the first; skipped while
    // a finger drags or the banner is not shown), then the next turn is scheduled while auto loop
    // is on.
    public static void handlePosition(BannerViewPager<?> pager) {
        BaseBannerAdapter<?> adapter = pager.mBannerPagerAdapter;
        if (adapter != null && adapter.getListSize() > 1 && pager.mViewPager.getAdapter() == adapter && scrollState != ViewPager2.SCROLL_STATE_DRAGGING
                && pager.isShown()) {
            int next = pager.mViewPager.getCurrentItem() + 1;
            if (next < adapter.getItemCount()) {
                pager.mViewPager.setCurrentItem(next, true);
            } else {
                pager.mViewPager.setCurrentItem(adapter.startPosition(), false);
            }
        }
        pager.scheduleLoop();
    }

    private void scheduleLoop() {
        removeCallbacks(loopStep);
        if (autoLoop && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
            postDelayed(loopStep, INTERVAL_MILLIS);
        }
    }

    private void dispatchSelected(int position) {
        if (position == dispatchedPosition || mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() == 0) {
            return;
        }
        dispatchedPosition = position;
        if (onPageChangeCallback != null) {
            onPageChangeCallback.onPageSelected(BannerUtils.getRealPosition(position, mBannerPagerAdapter.getListSize()));
        }
    }

    private void applyOptions() {
        BannerOptions options = mBannerManager.getBannerOptions();
        int gap = Math.round(options.pageMargin * getResources().getDisplayMetrics().density);
        View inner = mViewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(gap));
        if (options.pageStyle != 0) {
            // Narrower pages let the neighbours show in the padding, shrunk to options.pageScale.
            inner.setPadding(gap * 3, 0, gap * 3, 0);
            ((RecyclerView) inner).setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(1);
            final float sideScale = options.pageScale;
            transformer.addTransformer((page, offset) -> {
                float scale = sideScale + (1 - sideScale) * (1 - Math.min(1F, Math.abs(offset)));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        } else {
            inner.setPadding(0, 0, 0, 0);
        }
        mViewPager.setPageTransformer(transformer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopStep);
        super.onDetachedFromWindow();
    }
}
