/*
 * Holds the two views of a selectable photo-style list item, a select frame and a rounded image,
 * as final public fields for adapters to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvSelectPhotoStyleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSelect;
    @NonNull
    public final RoundImageView ivImg;

    /**
     * The subclass passes both views already looked up, and this constructor only stores them.
     */
    public ItemRvSelectPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout flSelect, RoundImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSelect = flSelect;
        this.ivImg = ivImg;
    }
}
