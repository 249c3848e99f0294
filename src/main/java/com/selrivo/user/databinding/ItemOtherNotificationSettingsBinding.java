package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a card row with an icon, a title and a description. The title and description share the
 * AppCompatTextView type.
 */
public final class ItemOtherNotificationSettingsBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView description;

    /**
     * Pass the title before the description. Both are the same type, so a swap compiles unnoticed.
     */
    public ItemOtherNotificationSettingsBinding(
            @NonNull CardView card,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView description) {
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
