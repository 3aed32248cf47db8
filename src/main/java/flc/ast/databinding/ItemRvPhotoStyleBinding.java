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

    public ItemRvPhotoStyleBinding(Object obj, View root, int i,
            ImageView editView,
            ImageView ivPhoto) {
        super(obj, root, i);
        this.editView = editView;
        this.ivPhoto = ivPhoto;
    }
}
