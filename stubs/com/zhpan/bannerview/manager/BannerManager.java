// Stand-in for BannerViewPager's option holder (its mBannerManager); getBannerOptions() gives
// the options.
package com.zhpan.bannerview.manager;

public class BannerManager {
    private final BannerOptions options = new BannerOptions();

    public BannerOptions getBannerOptions() {
        return options;
    }
}
