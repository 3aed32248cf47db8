// Stand-in for BannerViewPager's display options (the fields PunchFragment sets).
package com.zhpan.bannerview.manager;

public class BannerOptions {
    // Page style: 0 shows one page at a time; any other value lets the neighbouring pages show at
    // the sides (2 x pageMargin dp of them), scaled to pageScale.
    public int pageStyle;
    // Scale of the neighbouring pages in a non-zero page style, e.g. 0.85.
    public float pageScale = 0.85F;
    // Gap between pages, in dp.
    public int pageMargin;
}
