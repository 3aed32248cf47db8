/*
 * Gives a fragment typed, final references to twelve views of its punch layout, including a
 * BannerViewPager and a RecyclerView. A subclass supplies the views already cast, and the
 * constructor stores each one unchanged for direct reads by the fragment.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views with an id in fragment_punch.xml.
 */
public abstract class FragmentPunchBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivShowType1;
    @NonNull
    public final ImageView ivShowType2;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rvPunch;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * The order is by field name, so topBar, the first id in the subclass's index map, is the
     * ninth argument here. Callers must keep this exact sequence, because same-typed views such as
     * the four ImageViews would silently trade places if reordered.
     */
    public FragmentPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager bannerViewPager,
            RelativeLayout event1Container,
            ImageView ivAdd,
            ImageView ivSelect,
            ImageView ivShowType1,
            ImageView ivShowType2,
            LinearLayout llTitle,
            RecyclerView rvPunch,
            LinearLayout topBar,
            TextView tvIndex,
            TextView tvTitle,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.event1Container = event1Container;
        this.ivAdd = ivAdd;
        this.ivSelect = ivSelect;
        this.ivShowType1 = ivShowType1;
        this.ivShowType2 = ivShowType2;
        this.llTitle = llTitle;
        this.rvPunch = rvPunch;
        this.topBar = topBar;
        this.tvIndex = tvIndex;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
}
