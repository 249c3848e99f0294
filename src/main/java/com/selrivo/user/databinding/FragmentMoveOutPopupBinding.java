package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a popup's yes and no buttons, close icon and header.
 */
public final class FragmentMoveOutPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNo;

    @NonNull
    public final AppCompatButton btnYes;

    @NonNull
    public final AppCompatImageView ivCloseIcon;

    /**
     * mainLayout is a separate field from rootView but has the same type, so one could be passed
     * where the other belongs.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView tvHeader;

    /**
     * Arguments follow field order, with btnNo before btnYes.
     */
    public FragmentMoveOutPopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull AppCompatImageView ivCloseIcon, @NonNull ConstraintLayout mainLayout, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivCloseIcon = ivCloseIcon;
        this.mainLayout = mainLayout;
        this.tvHeader = tvHeader;
    }
}
