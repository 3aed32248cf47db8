/*
 * Binds the home layout's root and its one container, flContainer, which mapBindings finds in a
 * two-slot array. Construction maps the tree, clears the root tag, records the binding on the root
 * and requests a rebind. Rebinding itself only resets dirtyFlags.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.flContainer, 1);
    }

    /**
     * The value -1 sets every bit, so a fresh binding reports pending work; invalidateAll sets it
     * to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, bindingIndexes));
    }

    private FragmentHomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FrameLayout) bindings[1]);
        // This root is a FrameLayout, unlike the LinearLayout roots of most layouts in this
        // package, so the cast must match the layout file.
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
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
