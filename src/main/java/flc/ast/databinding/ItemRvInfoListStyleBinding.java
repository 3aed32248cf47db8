/*
 * Holds final references to an image and three text views of one info-list row, each stored by the
 * constructor exactly as a subclass passes it. The three TextView parameters sit in field-name
 * order (content, date, title), so they must be given in that sequence.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in item_rv_info_list_style.xml.
 */
public abstract class ItemRvInfoListStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    public ItemRvInfoListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage,
            TextView tvContent,
            TextView tvDate,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
}
