// Stand-in for BannerViewPager's page-click binding: what a page click needs (the pager, the page
// click listener, and whether the pager also moves to the clicked page).
package com.zhpan.bannerview;

public final class BannerClickState {
    public final BannerViewPager pager;
    public final BannerViewPager.OnPageClickListener listener;
    public final boolean syncItem;

    public BannerClickState(BannerViewPager pager, BannerViewPager.OnPageClickListener listener, boolean syncItem) {
        this.pager = pager;
        this.listener = listener;
        this.syncItem = syncItem;
    }
}
