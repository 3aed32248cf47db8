/*
 * Connects the couple-diary layout, rooted in a StkNestedScrollView, to
 * ActivityAddCoupleDiaryBinding. The public constructor has the base class collect the views into
 * an array sized by idToIndex, and the private constructor casts each slot to its field. Only the
 * dirty flag changes afterwards: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qinglv.youxi.chuqi.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityAddCoupleDiaryBindingImpl extends ActivityAddCoupleDiaryBinding {

    @Nullable
    public static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; the six named views take slots 1 to 6.
        idToIndex.put(R.id.ivBack, 1);
        idToIndex.put(R.id.rlEv1Container, 2);
        idToIndex.put(R.id.etTitle, 3);
        idToIndex.put(R.id.etContent, 4);
        idToIndex.put(R.id.rvPhoto, 5);
        idToIndex.put(R.id.tvAddEvent, 6);
    }

    public ActivityAddCoupleDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries cover the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
    }
    private ActivityAddCoupleDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etContent comes from slot 4 and etTitle from slot 3, matching the parent's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view after its tag has been cleared, so the view can
        // lead back to the binding.
        setRootTag(root);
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
