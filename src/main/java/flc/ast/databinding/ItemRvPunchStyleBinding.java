/*
 * Base binding for a check-in list row. It holds selectView, a plain View, and tvTitle, a
 * TextView, both final and set once by the constructor. The tests read a row's done state from
 * selectView's selected flag.
 */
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

    public ItemRvPunchStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View selectView,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
        this.tvTitle = tvTitle;
    }
}
