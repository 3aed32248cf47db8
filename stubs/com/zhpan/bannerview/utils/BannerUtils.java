// Stand-in for BannerViewPager's position helper: turns a (possibly looping) pager position into
// the index in the page list.
package com.zhpan.bannerview.utils;

public final class BannerUtils {

    private BannerUtils() {
    }

    // For example position 205 of a 10-page list is page 5; an empty list gives 0.
    public static int getRealPosition(int position, int size) {
        return size <= 0 ? 0 : position % size;
    }
}
