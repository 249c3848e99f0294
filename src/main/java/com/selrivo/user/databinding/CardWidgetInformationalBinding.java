package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardWidgetInformationalBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Five text views and two image views share types, so arguments are matched by position only.
     * The order is icon, title, subtitle, description, action, secondary icon, footer, and a swap
     * compiles silently.
     */
    public CardWidgetInformationalBinding(@NonNull CardView cardView, @NonNull CardView cardContent, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView secondaryIcon, @NonNull AppCompatTextView footerText) {
        this.cardView = cardView;
        this.cardContent = cardContent;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.secondaryIcon = secondaryIcon;
        this.footerText = footerText;
    }
}
