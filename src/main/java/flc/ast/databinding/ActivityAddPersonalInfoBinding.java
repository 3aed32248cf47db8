/*
 * Gives the personal-info layout typed, final references to seven of its views, among them an
 * EditText, a FrameLayout, a RoundImageView and a LinearLayout, so callers reach them as fields
 * instead of by id lookup. ActivityAddPersonalInfoBindingImpl passes the views in once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddPersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;
    @NonNull
    public final FrameLayout flImg;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final StkTextView tvAdd;
    @NonNull
    public final TextView tvGender;

    /**
     * Parameters follow alphabetical name order; the subclass feeds slot 5 as etName, slot 3 as
     * flImg, slot 1 as ivBack and slot 8 as tvAdd, so both lists must change together.
     */
    public ActivityAddPersonalInfoBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          EditText etName,
                                          FrameLayout flImg,
                                          ImageView ivBack,
                                          RoundImageView ivImg,
                                          LinearLayout llClose,
                                          StkRelativeLayout rlEv1Container,
                                          StkTextView tvAdd,
                                          TextView tvGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.flImg = flImg;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.llClose = llClose;
        this.tvAdd = tvAdd;
        this.tvGender = tvGender;
    }

}
