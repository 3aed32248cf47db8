package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in item_rv_punch_style.xml.
 */
public abstract class ItemRvPunchStyleBinding extends ViewDataBinding {
    @NonNull
    public final View selectView;
    @NonNull
    public final TextView tvTitle;

    public ItemRvPunchStyleBinding(Object obj, View root, int i,
            View selectView,
            TextView tvTitle) {
        super(obj, root, i);
        this.selectView = selectView;
        this.tvTitle = tvTitle;
    }
}
