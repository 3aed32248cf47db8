/*
 * Holds typed references to the eight id'd views of the every-punch layout: four ImageViews, three
 * TextViews and one RelativeLayout. Each is stored once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in activity_every_punch.xml.
 */
public abstract class ActivityEveryPunchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBoyIcon;
    @NonNull
    public final ImageView ivGirlIcon;
    @NonNull
    public final ImageView ivPunch;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final TextView tvBoyName;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvGirlName;

    /**
     * Parameters follow field-name order (ivBack, ivBoyIcon, ivGirlIcon, ivPunch, rlEv1Container,
     * tvBoyName, tvDay, tvGirlName), not layout order, so a caller must match each view by name.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityEveryPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivBoyIcon,
            ImageView ivGirlIcon,
            ImageView ivPunch,
            RelativeLayout rlEv1Container,
            TextView tvBoyName,
            TextView tvDay,
            TextView tvGirlName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBoyIcon = ivBoyIcon;
        this.ivGirlIcon = ivGirlIcon;
        this.ivPunch = ivPunch;
        this.rlEv1Container = rlEv1Container;
        this.tvBoyName = tvBoyName;
        this.tvDay = tvDay;
        this.tvGirlName = tvGirlName;
    }
}
