package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is set once in the constructor.
 */
public final class CardWidgetVisualLauncherBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Four image views and two card views are matched purely by position. imageOne comes before
     * secondaryCard, and the rest follow in order.
     */
    public CardWidgetVisualLauncherBinding(@NonNull CardView cardView, @NonNull AppCompatImageView imageOne, @NonNull CardView secondaryCard, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, @NonNull AppCompatTextView labelText) {
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.secondaryCard = secondaryCard;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.labelText = labelText;
    }
}
