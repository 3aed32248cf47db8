// Stand-in for BannerViewPager's display options (the fields PunchFragment sets).
package com.zhpan.bannerview.manager;

public class BannerOptions {
    // Page style: 0 shows one page at a time; any other value lets the neighbouring pages show at
    // the sides (2 x j dp of them), scaled to i.
    public int h;
    // Scale of the neighbouring pages in a non-zero page style, e.g. 0.85.
    public float i = 0.85F;
    // Gap between pages, in dp.
    public int j;
}
