/*
 * Connects the add-event layout, whose root is a StkNestedScrollView, to
 * ActivityAddDiaryEventBinding. An id-to-slot table drives the base class's view walk in the
 * public constructor, and the private constructor casts the filled slots into the parent's fields.
 * After that only the dirty flag moves: set by invalidateAll, tested by hasPendingBindings, zeroed
 * by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qinglv.youxi.chuqi.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityAddDiaryEventBindingImpl extends ActivityAddDiaryEventBinding {

    @Nullable
    public static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 7; slot 0 is reserved for the root.
        idToIndex.put(R.id.ivBack, 1);
        idToIndex.put(R.id.rlEv1Container, 2);
        idToIndex.put(R.id.etTitle, 3);
        idToIndex.put(R.id.etContent, 4);
        idToIndex.put(R.id.ivAdd, 5);
        idToIndex.put(R.id.ivImg, 6);
        idToIndex.put(R.id.tvAddEvent, 7);
    }

    public ActivityAddDiaryEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries: one root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idToIndex));
    }
    private ActivityAddDiaryEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting is by slot: slot 6 (ivImg) must hold a RoundImageView, or the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[7]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 in place of its all-ones initial value and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
