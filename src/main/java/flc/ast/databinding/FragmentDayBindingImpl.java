/*
 * Creates the day binding from an inflated root and keeps a single dirty flag for it. mapBindings
 * fills a 16-slot array in one tree walk, with bindingIndexes choosing each view's slot. The
 * private constructor reorders those slots into the parent's parameters, clears the root's tag,
 * records the binding on the root and requests the first rebind. Rebinding has no views to update
 * and only resets the flag.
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

public class FragmentDayBindingImpl extends FragmentDayBinding {
    /**
     * Ids map to slots 1 through 15, leaving slot 0 for the root. The array size passed to
     * mapBindings must stay one more than the highest slot.
     */
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.tvDay, 1);
        bindingIndexes.put(R.id.tvEdit, 2);
        bindingIndexes.put(R.id.ivGirlIcon, 3);
        bindingIndexes.put(R.id.tvName1, 4);
        bindingIndexes.put(R.id.tvGirlCity, 5);
        bindingIndexes.put(R.id.tvGirlTem, 6);
        bindingIndexes.put(R.id.ivBoyIcon, 7);
        bindingIndexes.put(R.id.tvName2, 8);
        bindingIndexes.put(R.id.tvBoyCity, 9);
        bindingIndexes.put(R.id.tvBoyTem, 10);
        bindingIndexes.put(R.id.tvTemDis, 11);
        bindingIndexes.put(R.id.tvRecord, 12);
        bindingIndexes.put(R.id.tvPunch, 13);
        bindingIndexes.put(R.id.tvMemorise, 14);
        bindingIndexes.put(R.id.tvAlbum, 15);
    }

    public long dirtyFlags = -1;

    public FragmentDayBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, bindingIndexes));
    }

    private FragmentDayBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // ivBoyIcon leads the argument list yet reads bindings[7], because R.id.ivBoyIcon maps to
        // 7. Adding a view means updating the map, the array size and this list together.
        super(component, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]);
        // The root comes from slot 0 rather than through bindingIndexes, and the cast to
        // LinearLayout throws if the layout's root type changes.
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
