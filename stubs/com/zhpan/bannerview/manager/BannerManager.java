// Stand-in for BannerViewPager's option holder (its field g); a() gives the options.
package com.zhpan.bannerview.manager;

public class BannerManager {
    private final BannerOptions options = new BannerOptions();

    public BannerOptions a() {
        return options;
    }
}
