package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one city grid cell holding a flag image and a name.
 */
public final class ItemCitySearchGridBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Unlike most bindings here, the root comes last and flagImage is the first argument.
     */
    public ItemCitySearchGridBinding(
            @NonNull final AppCompatImageView flagImage,
            @NonNull final AppCompatTextView nameText,
            @NonNull final ConstraintLayout rootLayout
    ) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.flagImage = flagImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
