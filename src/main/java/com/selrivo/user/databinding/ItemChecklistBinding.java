package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one checklist row: a checkbox with title and subtitle text under a ConstraintLayout root.
 */
public final class ItemChecklistBinding implements ViewBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * subtitleText comes before titleText. Both are TextViews, so swapping them still compiles.
     */
    public ItemChecklistBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatCheckBox checkBox,
            @NonNull final TextView subtitleText,
            @NonNull final TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
