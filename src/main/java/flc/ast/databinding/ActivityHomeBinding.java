/*
 * Holds typed references to the home layout's page frame and its three tab TextViews, stored once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in activity_home.xml.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvTogether;

    /**
     * Parameters run in field-name order: flContainer, tvCalendar, tvHome, tvTogether. A subclass
     * must pass each found view in that position.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer,
            TextView tvCalendar,
            TextView tvHome,
            TextView tvTogether) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvCalendar = tvCalendar;
        this.tvHome = tvHome;
        this.tvTogether = tvTogether;
    }
}
