// Stand-in for zhpan's BannerViewPager: a ViewPager2 (field f) over a BaseBannerAdapter (field i)
// that can loop and turn its pages by itself; j hears page changes with the list position.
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

import banner.PositionUtils;

public class BannerViewPager<T> extends RelativeLayout {
    // Time between two automatic page turns.
    private static final long INTERVAL_MILLIS = 3000;

    // ViewPager2 scroll state last reported by a banner; no automatic turn while a finger drags.
    public static int o = ViewPager2.SCROLL_STATE_IDLE;

    public ViewPager2 f;
    public BannerManager g = new BannerManager();
    public BaseBannerAdapter<T> i;
    // Set before c(list); gets the position in the list, not the looping pager position.
    public ViewPager2.OnPageChangeCallback j;

    // Page-click listener type (see banner.BannerClickState).
    public interface b {
    }

    private boolean autoLoop;
    private int dispatchedPosition = -1;
    private final Runnable loopStep = new DeferredAction(this);

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new ViewPager2(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        f.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (j != null && i != null) {
                    j.onPageScrolled(PositionUtils.getRealPosition(position, i.d()), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                dispatchSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                o = state;
                if (j != null) {
                    j.onPageScrollStateChanged(state);
                }
            }
        });
    }

    // Auto loop on or off: when on (from the next c(list)) the pages wrap around and turn every
    // INTERVAL_MILLIS; off stops the turning.
    public void f(boolean autoLoop) {
        this.autoLoop = autoLoop;
        scheduleLoop();
    }

    // Shows the list (copied into the adapter i, which must be set) from its first page.
    public void c(List<T> list) {
        if (i == null) {
            return;
        }
        applyOptions();
        i.setData(list, autoLoop);
        if (f.getAdapter() != i) {
            f.setAdapter(i);
        }
        dispatchedPosition = -1;
        f.setCurrentItem(i.startPosition(), false);
        dispatchSelected(f.getCurrentItem());
        scheduleLoop();
    }

    // The shown page's index in the list.
    public int getCurrentItem() {
        return i == null ? 0 : PositionUtils.getRealPosition(f.getCurrentItem(), i.d());
    }

    // One automatic turn: to the next page (from the last page back to the first; skipped while
    // a finger drags or the banner is not shown), then the next turn is scheduled while auto loop
    // is on.
    public static void b(BannerViewPager<?> pager) {
        BaseBannerAdapter<?> adapter = pager.i;
        if (adapter != null && adapter.d() > 1 && pager.f.getAdapter() == adapter && o != ViewPager2.SCROLL_STATE_DRAGGING
                && pager.isShown()) {
            int next = pager.f.getCurrentItem() + 1;
            if (next < adapter.getItemCount()) {
                pager.f.setCurrentItem(next, true);
            } else {
                pager.f.setCurrentItem(adapter.startPosition(), false);
            }
        }
        pager.scheduleLoop();
    }

    private void scheduleLoop() {
        removeCallbacks(loopStep);
        if (autoLoop && i != null && i.d() > 1) {
            postDelayed(loopStep, INTERVAL_MILLIS);
        }
    }

    private void dispatchSelected(int position) {
        if (position == dispatchedPosition || i == null || i.d() == 0) {
            return;
        }
        dispatchedPosition = position;
        if (j != null) {
            j.onPageSelected(PositionUtils.getRealPosition(position, i.d()));
        }
    }

    private void applyOptions() {
        BannerOptions options = g.a();
        int gap = Math.round(options.j * getResources().getDisplayMetrics().density);
        View inner = f.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(gap));
        if (options.h != 0) {
            // Narrower pages let the neighbours show in the padding, shrunk to options.i.
            inner.setPadding(gap * 3, 0, gap * 3, 0);
            ((RecyclerView) inner).setClipToPadding(false);
            f.setOffscreenPageLimit(1);
            final float sideScale = options.i;
            transformer.addTransformer((page, offset) -> {
                float scale = sideScale + (1 - sideScale) * (1 - Math.min(1F, Math.abs(offset)));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        } else {
            inner.setPadding(0, 0, 0, 0);
        }
        f.setPageTransformer(transformer);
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
