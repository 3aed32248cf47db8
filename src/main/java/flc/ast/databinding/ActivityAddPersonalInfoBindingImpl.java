/*
 * Connects the personal-info layout, rooted in a LinearLayout, to ActivityAddPersonalInfoBinding.
 * The id table fixes where each view lands in the array that the base class fills from the view
 * tree, and the private constructor casts those slots into the parent's constructor arguments.
 * Afterwards only mDirtyFlags changes, set by invalidateAll, checked by hasPendingBindings and
 * cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qinglv.youxi.chuqi.R;

public class ActivityAddPersonalInfoBindingImpl extends ActivityAddPersonalInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
    static {
        // Eight ids take slots 1 to 8; slot 0 stays for the root.
        idToIndex.put(R.id.ivBack, 1);
        idToIndex.put(R.id.rlEv1Container, 2);
        idToIndex.put(R.id.flImg, 3);
        idToIndex.put(R.id.ivImg, 4);
        idToIndex.put(R.id.etName, 5);
        idToIndex.put(R.id.tvGender, 6);
        idToIndex.put(R.id.llClose, 7);
        idToIndex.put(R.id.tvAdd, 8);
    }

    public ActivityAddPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idToIndex));
    }
    private ActivityAddPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows idToIndex: slot 4 must hold a RoundImageView and slot 7 a
        // LinearLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial mDirtyFlags for 1 and queues the first rebind.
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
        // Nothing is observed, in line with the local field count of 0 given to the base class.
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
