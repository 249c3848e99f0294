package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the invalid flat card: an icon, a message and a nested RecyclerView.
 */
public final class ItemInvalidFlatBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final RecyclerView itemList;

    /**
     * itemList comes before contentLayout and messageText, unlike the field order.
     */
    public ItemInvalidFlatBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatImageView iconImage,
            @NonNull final RecyclerView itemList,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final AppCompatTextView messageText
    ) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    /**
     * Returns the CardView root.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
