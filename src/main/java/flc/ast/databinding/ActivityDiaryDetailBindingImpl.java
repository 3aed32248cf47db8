/*
 * Finds the six id'd views of the diary-detail layout in one pass and hands them to
 * ActivityDiaryDetailBinding. bindingIndexes gives each view id its slot in the array that
 * mapBindings fills, with slot 0 for the root. The layout binds no variables or expressions, so
 * the dirty flag only tracks whether a rebind was requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDiaryDetailBindingImpl extends ActivityDiaryDetailBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        // For example, tvTitle gets slot 2, yet bindings[2] goes last in the constructor call
        // below, so argument positions there do not follow slot order.
        bindingIndexes.put(R.id.ivBack, 1);
        bindingIndexes.put(R.id.tvTitle, 2);
        bindingIndexes.put(R.id.rlEv1Container, 3);
        bindingIndexes.put(R.id.tvCreateTime, 4);
        bindingIndexes.put(R.id.tvDesc, 5);
        bindingIndexes.put(R.id.rvPhoto, 6);
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ActivityDiaryDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 slots hold the root plus six views; null means the layout has no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, bindingIndexes));
    }

    private ActivityDiaryDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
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
