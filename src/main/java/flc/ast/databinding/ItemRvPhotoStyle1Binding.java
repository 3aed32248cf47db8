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

    public ItemRvPhotoStyle1Binding(Object obj, View root, int i,
            ImageView ivPhoto) {
        super(obj, root, i);
        this.ivPhoto = ivPhoto;
    }
}
