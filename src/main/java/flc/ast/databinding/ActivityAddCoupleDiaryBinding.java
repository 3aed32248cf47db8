/*
 * Gives the add-diary screen typed, final references to its six named views, including two text
 * fields, so callers use fields instead of id lookups. ActivityAddCoupleDiaryBindingImpl supplies
 * every view once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddCoupleDiaryBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final StkTextView tvAddEvent;

    /**
     * Parameters follow the fields' alphabetical order, not layout order. etContent and etTitle
     * share a type, so swapping them compiles yet binds the wrong fields; the subclass passes slot
     * 4 first as etContent and slot 3 as etTitle.
     */
    public ActivityAddCoupleDiaryBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         EditText etContent,
                                         EditText etTitle,
                                         ImageView ivBack,
                                         StkRelativeLayout rlEv1Container,
                                         StkRecycleView rvPhoto,
                                         StkTextView tvAddEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.rlEv1Container = rlEv1Container;
        this.rvPhoto = rvPhoto;
        this.tvAddEvent = tvAddEvent;
    }

}
