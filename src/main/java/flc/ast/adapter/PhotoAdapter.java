/*
 * Shows photo paths as tiles; in edit mode the tile at selectedPosition swaps its image for an
 * edit view, while every other tile loads its path with Glide.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<String, ItemRvPhotoStyleBinding> {
    /**
     * Both fields are read only during binding, so after changing them the affected rows must be
     * rebound through a notify call before the tiles change.
     */
    public int selectedPosition;
    public boolean editMode;

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, String path) {
        super.convert(holder, path);
        ItemRvPhotoStyleBinding dataBinding = holder.getDataBinding();
        if (editMode && selectedPosition == holder.getAdapterPosition()) {
            dataBinding.editView.setVisibility(View.VISIBLE);
            dataBinding.ivPhoto.setVisibility(View.GONE);
        } else {
            dataBinding.editView.setVisibility(View.GONE);
            dataBinding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(path)
                    .into(dataBinding.ivPhoto);
        }
    }
}
