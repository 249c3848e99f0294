package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Binds one household settings item: a card, a content layout, an icon, an arrow, two circular
 * avatars, and name and detail text.
 */
public final class ItemHouseholdSettingsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CircularImageView secondaryAvatar;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ArchivoTextViewRegular detailText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ArchivoTextViewRegular nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * secondaryAvatar comes before avatarImage, and detailText comes before nameText. Each pair
     * shares a type, so a swap still compiles.
     */
    public ItemHouseholdSettingsBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final CardView cardView,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final ImageView iconImage,
            @NonNull final AppCompatImageView arrowImage,
            @NonNull final CircularImageView secondaryAvatar,
            @NonNull final CircularImageView avatarImage,
            @NonNull final ArchivoTextViewRegular detailText,
            @NonNull final ArchivoTextViewRegular nameText
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.secondaryAvatar = secondaryAvatar;
        this.avatarImage = avatarImage;
        this.detailText = detailText;
        this.nameText = nameText;
    }

    /**
     * Returns rootLayout, not cardView or contentLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
