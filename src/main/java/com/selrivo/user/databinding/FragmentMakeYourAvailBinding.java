package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the owner approval screen's title, image and button row as final fields.
 */
public final class FragmentMakeYourAvailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView applyDoorTitle;

    /**
     * buttons is a LinearLayout, not a button, so it exposes no button API itself.
     */
    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final ImageView ownerApproveImage;

    @NonNull
    public final AppCompatTextView ownerApproveTitle;

    public FragmentMakeYourAvailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView applyDoorTitle, @NonNull LinearLayout buttons, @NonNull ImageView ownerApproveImage, @NonNull AppCompatTextView ownerApproveTitle) {
        this.rootView = rootView;
        this.applyDoorTitle = applyDoorTitle;
        this.buttons = buttons;
        this.ownerApproveImage = ownerApproveImage;
        this.ownerApproveTitle = ownerApproveTitle;
    }
}
