/*
 * Exposes the single container view of the home layout as a final field, set once by the
 * constructor from the view a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with an id in fragment_home.xml.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
