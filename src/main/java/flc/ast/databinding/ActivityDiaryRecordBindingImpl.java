/*
 * Locates the diary-record layout's five id'd views and passes them to ActivityDiaryRecordBinding.
 * Each view id maps to a slot in the array that mapBindings returns, with the root in slot 0. With
 * no variables in the layout, executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qinglv.youxi.chuqi.R;

public class ActivityDiaryRecordBindingImpl extends ActivityDiaryRecordBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.ivBack, 1);
        // ivAdd sits at slot 2 yet is the parent's first parameter, since those are sorted by
        // name. Swapping slots here would hand a field the wrong view, or throw on the cast where
        // the view types differ.
        bindingIndexes.put(R.id.ivAdd, 2);
        bindingIndexes.put(R.id.rlEv1Container, 3);
        bindingIndexes.put(R.id.rvList, 4);
        bindingIndexes.put(R.id.llNotData, 5);
    }

    public long dirtyFlags = -1;

    public ActivityDiaryRecordBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, bindingIndexes));
    }

    private ActivityDiaryRecordBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[4]);
        // A root that is not a LinearLayout fails this cast. The root's plain tag is cleared, and
        // setRootTag then stores this binding on the root view.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind right away.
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
