/*
 * Builds the select-date binding. mapBindings fills three slots, with the root at 0 and the two
 * text views at 1 and 2, and the private constructor passes slots 1 and 2 on in that order. The
 * binding declares no variables, so setVariable stores nothing and executeBindings only clears the
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qinglv.youxi.chuqi.R;

public class FragmentSelectDateBindingImpl extends FragmentSelectDateBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.tvDate, 1);
        bindingIndexes.put(R.id.tvStart, 2);
    }

    public long dirtyFlags = -1;

    public FragmentSelectDateBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size must exceed the highest index in bindingIndexes, which is 2 here, giving three
        // slots.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, bindingIndexes));
    }

    private FragmentSelectDateBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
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
            // The flag is set under the lock before requestRebind, so the rebind that follows
            // finds work pending.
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
