package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single card view, which the constructor stores as given.
 */
public final class CardHomeScreenMarketingBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    public CardHomeScreenMarketingBinding(@NonNull CardView cardView) {
        this.cardView = cardView;
    }
}
