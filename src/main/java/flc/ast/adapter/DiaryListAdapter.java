/*
 * Binds each CoupleDiaryBean to a row with its title, content, creation date and a thumbnail,
 * using the same row layout as InfoListAdapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ItemRvInfoListStyleBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DiaryListAdapter extends BaseDBRVAdapter<CoupleDiaryBean, ItemRvInfoListStyleBinding> {
    public DiaryListAdapter() {
        super(R.layout.item_rv_info_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvInfoListStyleBinding> holder, CoupleDiaryBean bean) {
        super.convert(holder, bean);
        ItemRvInfoListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(bean.getTitle());
        dataBinding.tvContent.setText(bean.getContent());
        dataBinding.tvDate.setText(bean.getCreateDate());
        // Only the first entry of getPhotoList is shown, so each bean must carry at least one
        // photo path; an empty list makes get(0) throw IndexOutOfBoundsException.
        Glide.with(getContext())
                .load(bean.getPhotoList().get(0))
                .into(dataBinding.ivImage);
    }
}
