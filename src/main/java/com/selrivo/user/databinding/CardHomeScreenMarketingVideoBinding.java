package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardHomeScreenMarketingVideoBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView videoThumbnail;

    /**
     * The thumbnail comes first and the card second, the reverse of field order. A swap will not
     * compile because the types differ.
     */
    public CardHomeScreenMarketingVideoBinding(@NonNull AppCompatImageView videoThumbnail, @NonNull CardView cardView) {
        this.cardView = cardView;
        this.videoThumbnail = videoThumbnail;
    }
}
