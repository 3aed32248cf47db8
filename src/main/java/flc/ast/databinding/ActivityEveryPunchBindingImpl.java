/*
 * Maps the every-punch layout's eight id'd views into slots 1 to 8 of the array mapBindings fills,
 * with the root in slot 0. It then passes them to ActivityEveryPunchBinding in that class's
 * name-sorted parameter order. No variables or observable fields are bound, so the dirty flag
 * merely records whether a rebind is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qinglv.youxi.chuqi.R;

public class ActivityEveryPunchBindingImpl extends ActivityEveryPunchBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.ivBack, 1);
        bindingIndexes.put(R.id.rlEv1Container, 2);
        // ivGirlIcon has slot 3 and ivBoyIcon slot 5, yet bindings[5] comes before bindings[3] in
        // the call below, because ivBoyIcon sorts first by name.
        bindingIndexes.put(R.id.ivGirlIcon, 3);
        bindingIndexes.put(R.id.tvGirlName, 4);
        bindingIndexes.put(R.id.ivBoyIcon, 5);
        bindingIndexes.put(R.id.tvBoyName, 6);
        bindingIndexes.put(R.id.tvDay, 7);
        bindingIndexes.put(R.id.ivPunch, 8);
    }

    /**
     * Starts at -1, with every bit set, so a binding is pending from the moment it exists.
     * invalidateAll later resets it to 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public ActivityEveryPunchBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, bindingIndexes));
    }

    private ActivityEveryPunchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked on this, so a read does not interleave with invalidateAll or executeBindings on
        // another thread.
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
