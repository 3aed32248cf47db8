// Stand-in for the stark SDK's BaseDBRVAdapter: a BaseRecyclerViewAdapterHelper adapter whose rows are data-bound.
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * BaseQuickAdapter makes the BaseDataBindingHolder itself, by reflection on this class's generic
 * superclass; the holder binds the row's layout with DataBindingUtil.bind.
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.mVariableId = variableId;
    }

    /** Hands the item to the row's binding; subclasses call super, then fill the views. */
    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(mVariableId, item);
            binding.executePendingBindings();
        }
    }
}
