/*
 * Connects the ActivityAddMemorise layout, rooted in a LinearLayout, to
 * ActivityAddMemoriseBinding. The public constructor lets the base class gather the mapped views
 * into an array, the private one casts each slot into the parent's fields, and from then on only
 * mDirtyFlags changes: invalidateAll raises it, hasPendingBindings checks it and executeBindings
 * lowers it to 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qinglv.youxi.chuqi.R;

public class ActivityAddMemoriseBindingImpl extends ActivityAddMemoriseBinding {

    @Nullable
    public static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
    static {
        // Ids use slots 1 to 5; tvDate sits at 4 ahead of tvAdd at 5.
        idToIndex.put(R.id.ivBack, 1);
        idToIndex.put(R.id.rlEv1Container, 2);
        idToIndex.put(R.id.etTitle, 3);
        idToIndex.put(R.id.tvDate, 4);
        idToIndex.put(R.id.tvAdd, 5);
    }

    public ActivityAddMemoriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root in slot 0 and five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idToIndex));
    }
    private ActivityAddMemoriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start to 1 and requests the first rebind.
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
        // Keeps nothing; returns true for every id and value.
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
