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

    public FragmentSelectDateBinding(Object obj, View root, int i,
            TextView tvDate,
            TextView tvStart) {
        super(obj, root, i);
        this.tvDate = tvDate;
        this.tvStart = tvStart;
    }
}
