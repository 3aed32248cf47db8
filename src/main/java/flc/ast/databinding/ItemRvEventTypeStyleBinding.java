/*
 * Exposes the one text view of an event-type list row as a final field, stored once from the
 * constructor argument a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in item_rv_event_type_style.xml.
 */
public abstract class ItemRvEventTypeStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvType;

    public ItemRvEventTypeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvType = tvType;
    }
}
