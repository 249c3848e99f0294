package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * Binds one household card with an avatar, name text, relation text and edit and delete buttons.
 */
public final class ItemGenericHouseholdBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton editButton;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView relationText;

    /**
     * editButton comes before deleteButton. Both are AppCompatImageButtons, so a swapped call
     * compiles and wires edit to the delete button.
     */
    public ItemGenericHouseholdBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatImageButton editButton,
            @NonNull final AppCompatImageButton deleteButton,
            @NonNull final CircularImageView avatarImage,
            @NonNull final TextView nameText,
            @NonNull final TextView relationText
    ) {
        this.rootCard = rootCard;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.relationText = relationText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
