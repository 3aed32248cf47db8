/*
 * Turns an inflated punch layout into its binding and tracks rebind state. One mapBindings pass
 * over the tree fills thirteen slots indexed by bindingIndexes. The private constructor casts
 * slots 1 to 12 into the parent's fields and treats slot 0 as the root. Since the class declares
 * no variables and watches no fields, executeBindings changes no views and only marks the binding
 * clean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

import qinglv.youxi.chuqi.R;

public class FragmentPunchBindingImpl extends FragmentPunchBinding {
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.topBar, 1);
        bindingIndexes.put(R.id.tvType, 2);
        bindingIndexes.put(R.id.ivShowType1, 3);
        bindingIndexes.put(R.id.ivShowType2, 4);
        bindingIndexes.put(R.id.ivAdd, 5);
        bindingIndexes.put(R.id.event1Container, 6);
        bindingIndexes.put(R.id.llTitle, 7);
        bindingIndexes.put(R.id.ivSelect, 8);
        bindingIndexes.put(R.id.tvTitle, 9);
        bindingIndexes.put(R.id.tvIndex, 10);
        bindingIndexes.put(R.id.bannerViewPager, 11);
        bindingIndexes.put(R.id.rvPunch, 12);
    }

    /**
     * Every access in this class holds the instance lock, which keeps each read and write of this
     * 64-bit value whole and visible across threads.
     */
    public long dirtyFlags = -1;

    public FragmentPunchBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, bindingIndexes));
    }

    private FragmentPunchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // bannerViewPager comes from bindings[11] and topBar from bindings[1], because each cast
        // takes the slot that bindingIndexes gave its id, not the argument's position.
        super(component, root, 0
                , (BannerViewPager) bindings[11]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[2]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field and the root tag
        // are set.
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
