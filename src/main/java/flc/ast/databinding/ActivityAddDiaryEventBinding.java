/*
 * Gives the add-event screen typed, final references to its seven named views, among them two
 * EditTexts, two ImageViews and a RoundImageView, so callers use fields instead of id lookups.
 * ActivityAddDiaryEventBindingImpl supplies them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddDiaryEventBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkTextView tvAddEvent;

    /**
     * Parameters run in alphabetical field order. Two pairs share a type, etContent with etTitle
     * and ivAdd with ivBack, so a swap compiles unnoticed; the subclass sends slots 4, 3, 5 and 1
     * for them in that order.
     */
    public ActivityAddDiaryEventBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        EditText etContent,
                                        EditText etTitle,
                                        ImageView ivAdd,
                                        ImageView ivBack,
                                        RoundImageView ivImg,
                                        StkRelativeLayout rlEv1Container,
                                        StkTextView tvAddEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.rlEv1Container = rlEv1Container;
        this.tvAddEvent = tvAddEvent;
    }

}
