/*
 * Gives the add-album screen typed, final references to its five named views, so callers reach
 * them as fields instead of looking them up by id. ActivityAddAlbumBindingImpl finds the views in
 * the inflated layout and hands them over once through this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddAlbumBinding extends ViewDataBinding {

    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final StkTextView tvAdd;

    /**
     * Views arrive in alphabetical field-name order, not layout order: the subclass passes slot 3
     * as etTitle ahead of slot 1 as ivBack, so any reordering here must be matched there.
     */
    public ActivityAddAlbumBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   EditText etTitle,
                                   ImageView ivBack,
                                   StkRelativeLayout rlEv1Container,
                                   StkRecycleView rvPhoto,
                                   StkTextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.rlEv1Container = rlEv1Container;
        this.rvPhoto = rvPhoto;
        this.tvAdd = tvAdd;
    }

}
