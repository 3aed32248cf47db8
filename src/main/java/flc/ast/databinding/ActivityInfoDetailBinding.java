/*
 * Holds typed references to the six id'd views of the info-detail layout, one final field each,
 * stored once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with an id in activity_info_detail.xml.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field-name order (ivBack, rlEv1Container, rvPhoto, tvCreateTime, tvDesc,
     * tvTitle), not the order the views have in the layout. A subclass must pass each view in its
     * matching position.
     */
    public ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RelativeLayout rlEv1Container,
            RecyclerView rvPhoto,
            TextView tvCreateTime,
            TextView tvDesc,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlEv1Container = rlEv1Container;
        this.rvPhoto = rvPhoto;
        this.tvCreateTime = tvCreateTime;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
