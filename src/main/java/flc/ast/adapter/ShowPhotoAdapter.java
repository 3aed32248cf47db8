/*
 * Loads each photo path into a plain image tile with Glide; CoupleAdapter builds one of these per
 * album row to fill its three-column grid and reads tapped paths back from it with getItem.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPhotoStyle1Binding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ShowPhotoAdapter extends BaseDBRVAdapter<String, ItemRvPhotoStyle1Binding> {
    public ShowPhotoAdapter() {
        super(R.layout.item_rv_photo_style1, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyle1Binding> holder, String path) {
        super.convert(holder, path);
        ItemRvPhotoStyle1Binding dataBinding = holder.getDataBinding();
        Glide.with(getContext())
                .load(path)
                .into(dataBinding.ivPhoto);
    }
}
