/*
 * Shows event type names as a row of labels and marks one of them as selected by its adapter
 * position.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvEventTypeStyleBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class EventTypeAdapter extends BaseDBRVAdapter<String, ItemRvEventTypeStyleBinding> {
    /**
     * Index of the highlighted label; it starts at 0, so the first type is selected until a caller
     * changes it and the rows are rebound.
     */
    public int selectedPosition;

    public EventTypeAdapter() {
        super(R.layout.item_rv_event_type_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvEventTypeStyleBinding> holder, String type) {
        super.convert(holder, type);
        ItemRvEventTypeStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvType.setText(type);
        dataBinding.tvType.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
