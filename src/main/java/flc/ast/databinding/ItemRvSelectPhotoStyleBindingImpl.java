/*
 * Concrete binding for the photo-style item. The static id table lets ViewDataBinding.mapBindings
 * find the image and the frame under the root. The private constructor hands them to the base
 * class. The dirty-flag methods track whether a rebind is pending, even though the layout binds no
 * variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvSelectPhotoStyleBindingImpl extends ItemRvSelectPhotoStyleBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        // Index 0 is taken by the root and the two ids map to slots 1 and 2, which is why
        // mapBindings is given an array size of 3.
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.ivImg, 1);
        bindingIndexes.put(R.id.flSelect, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ItemRvSelectPhotoStyleBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, bindingIndexes));
    }

    private ItemRvSelectPhotoStyleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[2], (RoundImageView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
