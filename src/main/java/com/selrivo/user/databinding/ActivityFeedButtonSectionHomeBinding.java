package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedButtonSectionHomeBinding implements ViewBinding {
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;

    /**
     * Both arguments are CardView, so passing them in swapped order compiles and wires each card's
     * handlers to the other card.
     */
    public ActivityFeedButtonSectionHomeBinding(@NonNull CardView firstCard,
                                                @NonNull CardView secondCard) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
