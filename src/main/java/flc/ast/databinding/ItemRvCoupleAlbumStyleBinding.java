/*
 * Holds final references to three views of one couple-album list row: a nested RecyclerView and
 * two text views. The constructor stores each argument once, so one instance serves one inflated
 * row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with an id in item_rv_couple_album_style.xml.
 */
public abstract class ItemRvCoupleAlbumStyleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    public ItemRvCoupleAlbumStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvPhoto,
            TextView tvDate,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhoto = rvPhoto;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
}
