/*
 * Gives the ActivityAddMemorise layout typed, final references to its five named views, including
 * a plain TextView beside a StkTextView, so callers use fields rather than id lookups.
 * ActivityAddMemoriseBindingImpl supplies them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddMemoriseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkTextView tvAdd;
    @NonNull
    public final TextView tvDate;

    /**
     * Arguments follow alphabetical field order, so tvAdd precedes tvDate even though the subclass
     * takes it from the later slot, 5, and tvDate from slot 4.
     */
    public ActivityAddMemoriseBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      EditText etTitle,
                                      ImageView ivBack,
                                      StkRelativeLayout rlEv1Container,
                                      StkTextView tvAdd,
                                      TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.rlEv1Container = rlEv1Container;
        this.tvAdd = tvAdd;
        this.tvDate = tvDate;
    }

}
