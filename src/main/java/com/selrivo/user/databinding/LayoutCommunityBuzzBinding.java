package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The root here is a CardView, not a ConstraintLayout. All fields are final and are assigned once
 * in the constructor.
 */
public final class LayoutCommunityBuzzBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton actionButton;

    public LayoutCommunityBuzzBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }
}
