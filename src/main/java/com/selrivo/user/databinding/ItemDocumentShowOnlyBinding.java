package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a document image shown on its own, with no buttons or status.
 */
public final class ItemDocumentShowOnlyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView documentImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes the root first, then the image.
     */
    public ItemDocumentShowOnlyBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView documentImage
    ) {
        this.rootLayout = rootLayout;
        this.documentImage = documentImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
