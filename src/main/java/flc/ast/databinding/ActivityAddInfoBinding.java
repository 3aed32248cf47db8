/*
 * Gives the add-info screen typed, final references to its five named views, two of them
 * EditTexts, so callers reach them as fields; ActivityAddInfoBindingImpl passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final StkTextView tvAddEvent;

    /**
     * Parameters follow alphabetical field order; the two EditText arguments can be swapped
     * without a compile error, and the subclass passes slot 3 as etContent before slot 2 as
     * etTitle.
     */
    public ActivityAddInfoBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  EditText etContent,
                                  EditText etTitle,
                                  ImageView ivBack,
                                  StkRecycleView rvPhoto,
                                  StkTextView tvAddEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.rvPhoto = rvPhoto;
        this.tvAddEvent = tvAddEvent;
    }

}
