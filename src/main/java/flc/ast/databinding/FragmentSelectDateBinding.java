/*
 * Exposes the two text views of the select-date layout as final fields, which the constructor
 * fills once from a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in fragment_select_date.xml.
 */
public abstract class FragmentSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStart;

    /**
     * Both parameters are TextViews, so swapping them still compiles.
     */
    public FragmentSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate,
            TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvStart = tvStart;
    }
}
