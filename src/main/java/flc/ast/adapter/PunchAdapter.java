/*
 * Lists EventBean items as numbered check-in rows whose selection mark follows each bean's
 * isSelected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.EventBean;
import flc.ast.databinding.ItemRvPunchStyleBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PunchAdapter extends BaseDBRVAdapter<EventBean, ItemRvPunchStyleBinding> {
    public PunchAdapter() {
        super(R.layout.item_rv_punch_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPunchStyleBinding> holder, EventBean bean) {
        super.convert(holder, bean);
        ItemRvPunchStyleBinding dataBinding = holder.getDataBinding();
        // Numbering starts at one from the adapter position: position 0 with title Run shows
        // 1.Run.
        dataBinding.tvTitle.setText(holder.getAdapterPosition() + 1 + "." + bean.getTitle());
        dataBinding.selectView.setSelected(bean.isSelected());
    }
}
