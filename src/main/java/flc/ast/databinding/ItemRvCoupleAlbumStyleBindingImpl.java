/*
 * Binds one couple-album list row from its inflated root. mapBindings fills four slots: the root
 * at 0, then tvTitle, tvDate and rvPhoto at 1 to 3. The private constructor reverses the last
 * three to match the parent's alphabetical parameters. No variables exist, so rebinding just
 * resets dirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import qinglv.youxi.chuqi.R;

public class ItemRvCoupleAlbumStyleBindingImpl extends ItemRvCoupleAlbumStyleBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.tvTitle, 1);
        bindingIndexes.put(R.id.tvDate, 2);
        bindingIndexes.put(R.id.rvPhoto, 3);
    }

    public long dirtyFlags = -1;

    public ItemRvCoupleAlbumStyleBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, bindingIndexes));
    }

    private ItemRvCoupleAlbumStyleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // rvPhoto is slot 3 but the first argument, and tvTitle is slot 1 but the last, so both
        // text views depend on this exact pairing.
        super(component, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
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
        // Returns false for any field, since the parent was given 0 local fields and no observable
        // is watched.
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
