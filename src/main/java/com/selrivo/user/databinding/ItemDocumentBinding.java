package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one document card: an image, title, subtitle and status text, an action button, a delete
 * button and a nested RecyclerView.
 */
public final class ItemDocumentBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final AppCompatImageView documentImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The card is the root and comes first. The three TextViews follow in status, subtitle, title
     * order, and the compiler does not catch a swap among them.
     */
    public ItemDocumentBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatButton actionButton,
            @NonNull final AppCompatImageButton deleteButton,
            @NonNull final AppCompatImageView documentImage,
            @NonNull final RecyclerView itemList,
            @NonNull final TextView statusText,
            @NonNull final TextView subtitleText,
            @NonNull final TextView titleText
    ) {
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
        this.documentImage = documentImage;
        this.itemList = itemList;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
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
