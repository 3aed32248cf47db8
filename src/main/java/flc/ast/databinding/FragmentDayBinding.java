/*
 * Gives a fragment typed, final references to the fifteen views of its day layout: two images and
 * thirteen text views. A subclass locates and casts the views, then passes them to the
 * constructor, which stores each one as given. Because the fields are public and final, callers
 * read them directly and cannot swap in other views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in fragment_day.xml.
 */
public abstract class FragmentDayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBoyIcon;
    @NonNull
    public final ImageView ivGirlIcon;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvBoyCity;
    @NonNull
    public final TextView tvBoyTem;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvGirlCity;
    @NonNull
    public final TextView tvGirlTem;
    @NonNull
    public final TextView tvMemorise;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvPunch;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvTemDis;

    /**
     * Arguments follow field-name order. With thirteen TextView parameters in a row, an argument
     * placed one position off still compiles, so tvBoyCity could end up holding the view meant for
     * tvBoyTem.
     */
    public FragmentDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBoyIcon,
            ImageView ivGirlIcon,
            TextView tvAlbum,
            TextView tvBoyCity,
            TextView tvBoyTem,
            TextView tvDay,
            TextView tvEdit,
            TextView tvGirlCity,
            TextView tvGirlTem,
            TextView tvMemorise,
            TextView tvName1,
            TextView tvName2,
            TextView tvPunch,
            TextView tvRecord,
            TextView tvTemDis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoyIcon = ivBoyIcon;
        this.ivGirlIcon = ivGirlIcon;
        this.tvAlbum = tvAlbum;
        this.tvBoyCity = tvBoyCity;
        this.tvBoyTem = tvBoyTem;
        this.tvDay = tvDay;
        this.tvEdit = tvEdit;
        this.tvGirlCity = tvGirlCity;
        this.tvGirlTem = tvGirlTem;
        this.tvMemorise = tvMemorise;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvPunch = tvPunch;
        this.tvRecord = tvRecord;
        this.tvTemDis = tvTemDis;
    }
}
