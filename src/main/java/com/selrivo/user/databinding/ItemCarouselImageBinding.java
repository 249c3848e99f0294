package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one carousel image. The CardView is the root and image is the picture inside it.
 */
public final class ItemCarouselImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ImageView image;
    public ItemCarouselImageBinding(
            @NonNull final CardView rootCard,
            @NonNull final ImageView image
    ) {
        this.rootCard = rootCard;
        this.image = image;
    }

    /**
     * The card itself is the root view.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
