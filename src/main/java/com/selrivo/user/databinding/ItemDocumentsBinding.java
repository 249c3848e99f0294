package com.selrivo.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one document list row: an image, name, date, a view button and a divider.
 */
public final class ItemDocumentsBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView documentImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final AppCompatButton viewButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * nameText comes before dateText. Both are TextViews, so a swapped call compiles and shows the
     * date as the name.
     */
    public ItemDocumentsBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final View divider,
            @NonNull final AppCompatImageView documentImage,
            @NonNull final TextView nameText,
            @NonNull final TextView dateText,
            @NonNull final AppCompatButton viewButton
    ) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.documentImage = documentImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.viewButton = viewButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
