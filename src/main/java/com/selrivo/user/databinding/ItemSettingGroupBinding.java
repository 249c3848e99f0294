package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Binds a setting group row: the root, a card, leading and trailing icons, a title and a subtitle.
 */
public final class ItemSettingGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    @NonNull
    public final ArchivoTextViewRegular subtitleText;

    /**
     * The card comes fifth, after titleText, unlike the field order. The leading and trailing
     * icons share a type, so swapping them compiles silently.
     */
    public ItemSettingGroupBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView leadingIcon,
            @NonNull AppCompatImageView trailingIcon,
            @NonNull ArchivoTextViewSemiBold titleText,
            @NonNull MaterialCardView card,
            @NonNull ArchivoTextViewRegular subtitleText) {
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.card = card;
        this.subtitleText = subtitleText;
    }
}
