/*
 * Builds the calendar binding from an inflated view tree and tracks whether a rebind is pending.
 * The public constructor walks the tree once with mapBindings, which uses bindingIndexes to put
 * each view with an id into a fixed array slot. The private constructor then hands those slots to
 * the parent in the parent's parameter order. With no variables and no observed fields, a rebind
 * only clears dirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;

import qinglv.youxi.chuqi.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {
    /**
     * Maps each view id to its slot in the mapped array, using slots 1 to 10; slot 0 is left for
     * the root.
     */
    @Nullable
    public static final SparseIntArray bindingIndexes;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.tvDate, 1);
        bindingIndexes.put(R.id.ivUp, 2);
        bindingIndexes.put(R.id.ivDown, 3);
        bindingIndexes.put(R.id.headerView, 4);
        bindingIndexes.put(R.id.calendarView, 5);
        bindingIndexes.put(R.id.emptyLayout, 6);
        bindingIndexes.put(R.id.ivAdd1, 7);
        bindingIndexes.put(R.id.contentLayout, 8);
        bindingIndexes.put(R.id.ivAdd, 9);
        bindingIndexes.put(R.id.recyclerView, 10);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from creation until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 11 is the ten mapped ids plus the root slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, bindingIndexes));
    }

    private FragmentCalendarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts pick slots by id, not by argument position: calendarView is the first argument but
        // comes from bindings[5], since R.id.calendarView maps to 5.
        super(component, root, 0
                , (CalendarView) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (WeekBar) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[1]);
        // Slot 0 is not listed in bindingIndexes; the code takes it as the root LinearLayout and
        // clears its tag once mapping is done.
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
