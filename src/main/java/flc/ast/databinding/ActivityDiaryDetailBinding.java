package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the diary-detail screen's views. Every field is final and marked non-null, so every
 * argument must be a real view.
 */
public abstract class ActivityDiaryDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * The three TextView arguments share a type. Passing them in another order compiles but binds
     * firstTextView, secondTextView and thirdTextView to the wrong widgets, so their positions
     * must match the caller exactly.
     */
    public ActivityDiaryDetailBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      ImageView imageView,
                                      StkRelativeLayout containerLayout,
                                      StkRecycleView recyclerView,
                                      TextView firstTextView,
                                      TextView secondTextView,
                                      TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

}
