/*
 * Connects the add-info layout, rooted in a StkNestedScrollView, to ActivityAddInfoBinding by
 * mapping view ids to array slots, letting the base class fill the array from the view tree, and
 * casting each slot to its field. A single dirty flag is the only mutable state, set in
 * invalidateAll, read in hasPendingBindings and cleared in executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qinglv.youxi.chuqi.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityAddInfoBindingImpl extends ActivityAddInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
    static {
        // No rlEv1Container is mapped here, so etTitle takes slot 2 and the slots run 1 to 5.
        idToIndex.put(R.id.ivBack, 1);
        idToIndex.put(R.id.etTitle, 2);
        idToIndex.put(R.id.etContent, 3);
        idToIndex.put(R.id.rvPhoto, 4);
        idToIndex.put(R.id.tvAddEvent, 5);
    }

    public ActivityAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idToIndex));
    }
    private ActivityAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the request, so hasPendingBindings already reports
        // true when the rebind is queued.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the local field count of 0 passed upward.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
