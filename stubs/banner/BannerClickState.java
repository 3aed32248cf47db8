// Stand-in for BannerViewPager's page-click binding: what a page click needs (the pager, the page
// click listener, and whether the pager also moves to the clicked page).
package banner;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerClickState {
    public final BannerViewPager pager;
    public final BannerViewPager.b listener;
    public final boolean syncItem;

    public BannerClickState(BannerViewPager pager, BannerViewPager.b listener, boolean syncItem) {
        this.pager = pager;
        this.listener = listener;
        this.syncItem = syncItem;
    }
}
