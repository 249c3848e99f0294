package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * Binds one flat member row with an icon, a circular avatar, flat text and name text.
 */
public final class ItemFlatMemberBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView flatText;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * iconImage comes before avatarImage, and flatText comes before nameText. The two texts share
     * a type, so swapping them still compiles.
     */
    public ItemFlatMemberBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ImageView iconImage,
            @NonNull final CircularImageView avatarImage,
            @NonNull final AppCompatTextView flatText,
            @NonNull final AppCompatTextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.flatText = flatText;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
