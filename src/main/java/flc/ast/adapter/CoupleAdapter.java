/*
 * Lists albums, each row showing a title, a creation date and a nested three-column grid of that
 * album's photo paths. Every bind builds a fresh ShowPhotoAdapter for the row, wires a tap handler
 * on it, and only then fills it with the album's photo list.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.CoupleAlbumActivity;
import flc.ast.bean.AlbumBean;
import flc.ast.databinding.ItemRvCoupleAlbumStyleBinding;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.IntentUtil;

public class CoupleAdapter extends BaseDBRVAdapter<AlbumBean, ItemRvCoupleAlbumStyleBinding> {
    public CoupleAlbumListener listener;

    public interface CoupleAlbumListener {

    }

    public CoupleAdapter() {
        super(R.layout.item_rv_couple_album_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCoupleAlbumStyleBinding> holder, AlbumBean albumBean) {
        super.convert(holder, albumBean);
        ItemRvCoupleAlbumStyleBinding dataBinding = holder.getDataBinding();
        // A new child adapter for each bind means a recycled row never keeps the photo list of the
        // album it showed before.
        ShowPhotoAdapter photoAdapter = new ShowPhotoAdapter();
        dataBinding.tvTitle.setText(albumBean.getTitle());
        dataBinding.tvDate.setText(albumBean.getCreateDate());
        dataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhoto.setAdapter(photoAdapter);
        // A tap does nothing while listener is null; otherwise listener must be a
        // CoupleAlbumActivity.CoupleAlbumItemClickHandler, whose activity's context is used to
        // open the tapped photo path through IntentUtil.openDoc.
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    String item = photoAdapter.getItem(position);
                    IntentUtil.openDoc(((CoupleAlbumActivity.CoupleAlbumItemClickHandler) listener).activity.mContext, item);
                }
            }
        });
        photoAdapter.setList(albumBean.getPhotoList());
    }
}
