/*
 * Connects the couple-album layout, rooted in a LinearLayout, to ActivityCoupleAlbumBinding: a
 * static id table tells the base class where to put each view in an array, and the private
 * constructor casts every slot to the parent's field type. The dirty flag is the only state that
 * changes later, set by invalidateAll, read by hasPendingBindings and zeroed by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qinglv.youxi.chuqi.R;

public class ActivityCoupleAlbumBindingImpl extends ActivityCoupleAlbumBinding {

    @Nullable
    public static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
    static {
        // ivBack takes slot 1 and ivAdd slot 2, but the parent's constructor wants ivAdd first, so
        // the private constructor reads bindings[2] before bindings[1].
        idToIndex.put(R.id.ivBack, 1);
        idToIndex.put(R.id.ivAdd, 2);
        idToIndex.put(R.id.rlEv1Container, 3);
        idToIndex.put(R.id.rvList, 4);
        idToIndex.put(R.id.llNotData, 5);
    }

    public ActivityCoupleAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: root at slot 0 plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idToIndex));
    }
    private ActivityCoupleAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start of mDirtyFlags with 1 and asks for the first rebind.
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
