package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPreapproveVisitorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout one;

    @NonNull
    public final ConstraintLayout two;

    @NonNull
    public final ConstraintLayout three;

    @NonNull
    public final ConstraintLayout four;

    @NonNull
    public final AppCompatImageView ivSixLabel;

    /**
     * The root is stored as clMain. The layouts one through four and ivSixLabel keep the argument
     * order.
     */
    public FragmentPreapproveVisitorBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout one, @NonNull ConstraintLayout two, @NonNull ConstraintLayout three, @NonNull
                                             ConstraintLayout four, @NonNull AppCompatImageView ivSixLabel) {
        this.clMain = rootView;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.ivSixLabel = ivSixLabel;
    }

}
