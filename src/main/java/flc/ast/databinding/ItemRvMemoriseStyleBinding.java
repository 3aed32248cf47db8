/*
 * Holds final references to four text views of one memorise list row, stored once by the
 * constructor. All four parameters share the TextView type, so their field-name order (createTime,
 * days, state, title) is the only thing keeping each view in its field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in item_rv_memorise_style.xml.
 */
public abstract class ItemRvMemoriseStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;

    public ItemRvMemoriseStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCreateTime,
            TextView tvDays,
            TextView tvState,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateTime = tvCreateTime;
        this.tvDays = tvDays;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }
}
