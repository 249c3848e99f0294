package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemNeighbourhoodSectionBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final CardView secondCard;

    /**
     * The image comes first here, unlike the field order. Card and secondCard are both CardView,
     * so swapping them still compiles.
     */
    public ItemNeighbourhoodSectionBinding(
            @NonNull AppCompatImageView image,
            @NonNull CardView card,
            @NonNull CardView secondCard) {
        this.card = card;
        this.image = image;
        this.secondCard = secondCard;
    }
}
