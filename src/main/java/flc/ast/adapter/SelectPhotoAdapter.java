/*
 * Shows media entities from the picture picker as image tiles, overlaying a selection frame on the
 * checked ones.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvSelectPhotoStyleBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectPhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvSelectPhotoStyleBinding> {
    public SelectPhotoAdapter() {
        super(R.layout.item_rv_select_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSelectPhotoStyleBinding> holder, SelectMediaEntity entity) {
        super.convert(holder, entity);
        ItemRvSelectPhotoStyleBinding dataBinding = holder.getDataBinding();
        // INVISIBLE rather than GONE keeps the frame's space in the layout, so toggling a check
        // does not resize or shift the tile.
        dataBinding.flSelect.setVisibility(entity.isChecked() ? View.VISIBLE : View.INVISIBLE);
        Glide.with(getContext())
                .load(entity.getPath())
                .into(dataBinding.ivImg);
    }
}
