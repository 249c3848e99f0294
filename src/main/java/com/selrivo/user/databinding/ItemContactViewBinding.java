package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one contact row under a RelativeLayout root, so getRoot returns a RelativeLayout.
 */
public final class ItemContactViewBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * nameText comes before numberText. Both are TextViews, so a swapped call compiles and shows
     * the number as the name.
     */
    public ItemContactViewBinding(
            @NonNull final RelativeLayout rootLayout,
            @NonNull final ImageView avatarImage,
            @NonNull final TextView nameText,
            @NonNull final TextView numberText
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
