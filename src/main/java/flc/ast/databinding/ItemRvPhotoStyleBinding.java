/*
 * Base binding for the photo row that also has an edit control. It holds two final ImageViews,
 * editView and ivPhoto, set once by the constructor in that order, which matches the subclass's
 * slots 1 and 2.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in item_rv_photo_style.xml.
 */
public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView editView;
    @NonNull
    public final ImageView ivPhoto;

    public ItemRvPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView editView,
            ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = editView;
        this.ivPhoto = ivPhoto;
    }
}
