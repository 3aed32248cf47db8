package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvSelectPhotoStyleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout selectFrame;
    @NonNull
    public final RoundImageView roundImageView;

    public ItemRvSelectPhotoStyleBinding(Object obj, View root, int i, FrameLayout selectFrame, RoundImageView roundImageView) {
        super(obj, root, i);
        this.selectFrame = selectFrame;
        this.roundImageView = roundImageView;
    }
}
