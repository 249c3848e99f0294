package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CreateProfilePopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Image and text views alternate in the argument list. The close icon, title, profile image
     * and action must come in exactly this order.
     */
    public CreateProfilePopupBinding(@NonNull ConstraintLayout container, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView actionText) {
        this.container = container;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.profileImage = profileImage;
        this.actionText = actionText;
    }
}
