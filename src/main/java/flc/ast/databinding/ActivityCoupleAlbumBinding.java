/*
 * Gives the couple-album screen typed, final references to five of its views, including a
 * LinearLayout and a StkRecycleView, so callers use fields rather than id lookups.
 * ActivityCoupleAlbumBindingImpl passes the views in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCoupleAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvList;

    /**
     * ivAdd and ivBack are both ImageView, so swapping them compiles but binds the wrong widget;
     * the subclass passes slot 2 as ivAdd and slot 1 as ivBack.
     */
    public ActivityCoupleAlbumBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      ImageView ivAdd,
                                      ImageView ivBack,
                                      LinearLayout llNotData,
                                      StkRelativeLayout rlEv1Container,
                                      StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.llNotData = llNotData;
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
    }

}
