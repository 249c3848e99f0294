package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardPaymentItemHomeBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardDetails;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Both card views share a type, so swapping the first two arguments compiles but binds each
     * field to the other view.
     */
    public CardPaymentItemHomeBinding(@NonNull CardView cardView, @NonNull CardView cardDetails, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText) {
        this.cardView = cardView;
        this.cardDetails = cardDetails;
        this.icon = icon;
        this.titleText = titleText;
    }
}
