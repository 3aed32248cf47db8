/*
 * Holds typed references to the five id'd views of the memorise-day layout, each stored once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with an id in activity_memorise_day.xml.
 */
public abstract class ActivityMemoriseDayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Parameters run in field-name order (ivAdd, ivBack, llNotData, rlEv1Container, rvList) rather
     * than layout order, so a subclass must pass each found view in the matching position.
     */
    public ActivityMemoriseDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAdd,
            ImageView ivBack,
            LinearLayout llNotData,
            RelativeLayout rlEv1Container,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.llNotData = llNotData;
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
    }
}
