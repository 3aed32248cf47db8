/*
 * Holds typed references to the four id'd views of the select-photo layout, each stored once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with an id in activity_select_photo.xml.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvNotData;

    /**
     * Parameters run in field-name order: ivBack, rvList, tvConfirm, tvNotData. A subclass must
     * pass each view in that position.
     */
    public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView rvList,
            TextView tvConfirm,
            TextView tvNotData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvNotData = tvNotData;
    }
}
