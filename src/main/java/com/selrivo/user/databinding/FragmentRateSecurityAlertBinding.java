package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a RelativeLayout, held as relative, not a ConstraintLayout as in most of these
 * bindings.
 */
public final class FragmentRateSecurityAlertBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final ImageView imageAlert;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final AppCompatTextView subject;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatEditText etTellAmazing;

    /**
     * Arguments map in order to imageAlert, imgClose, cl, cl2, subject, ratingBar and
     * etTellAmazing. Only the root is renamed, from rootView to relative.
     */
    public FragmentRateSecurityAlertBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView imageAlert, @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout cl,
                                             @NonNull ConstraintLayout cl2, @NonNull AppCompatTextView subject, @NonNull AppCompatRatingBar ratingBar,
                                             @NonNull AppCompatEditText etTellAmazing) {
        this.relative = rootView;
        this.imageAlert = imageAlert;
        this.imgClose = imgClose;
        this.cl = cl;
        this.cl2 = cl2;
        this.subject = subject;
        this.ratingBar = ratingBar;
        this.etTellAmazing = etTellAmazing;
    }

}
