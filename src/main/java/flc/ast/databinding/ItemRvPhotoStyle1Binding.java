/*
 * Base binding for a photo row layout. It keeps one non-null ImageView, ivPhoto, which a subclass
 * constructor passes in once it has found that view among the inflated ones.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in item_rv_photo_style1.xml.
 */
public abstract class ItemRvPhotoStyle1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    public ItemRvPhotoStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }
}
