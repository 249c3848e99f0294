package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one disabled alertee row showing flat text and name text.
 */
public final class ItemDisabledAlerteeBinding implements ViewBinding {
    @NonNull
    public final TextView flatText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * flatText comes before nameText. Both are TextViews, so a swapped call compiles.
     */
    public ItemDisabledAlerteeBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final TextView flatText,
            @NonNull final TextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.flatText = flatText;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
