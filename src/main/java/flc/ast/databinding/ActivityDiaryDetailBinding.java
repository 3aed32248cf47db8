/*
 * Gives the diary-detail screen typed, final references to six of its views (three TextViews, an
 * ImageView, a StkRelativeLayout and a StkRecycleView), so callers use fields instead of id
 * lookups. Being abstract, it needs a concrete subclass to find the views and pass them in once
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityDiaryDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three TextView arguments share a type. Passing them in another order compiles but binds
     * tvCreateTime, tvDesc and tvTitle to the wrong widgets, so their positions
     * must match the caller exactly.
     */
    public ActivityDiaryDetailBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      ImageView ivBack,
                                      StkRelativeLayout rlEv1Container,
                                      StkRecycleView rvPhoto,
                                      TextView tvCreateTime,
                                      TextView tvDesc,
                                      TextView tvTitle) {
        // The base class receives the binding component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlEv1Container = rlEv1Container;
        this.rvPhoto = rvPhoto;
        this.tvCreateTime = tvCreateTime;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

}
