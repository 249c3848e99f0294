package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Binds one change item: the root, an inner container, an arrow icon and four text views.
 */
public final class ItemLayoutChangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ArchivoTextViewRegular titleText;
    @NonNull
    public final ArchivoTextViewRegular subtitleText;
    @NonNull
    public final ArchivoTextViewRegular valueText;
    @NonNull
    public final ArchivoTextViewRegular footerText;

    /**
     * Parameter order differs from field order, and four parameters share one text view type. A
     * swapped argument compiles silently, so match each argument by name.
     */
    public ItemLayoutChangeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ArchivoTextViewRegular titleText,
            @NonNull ConstraintLayout container,
            @NonNull ArchivoTextViewRegular subtitleText,
            @NonNull ArchivoTextViewRegular valueText,
            @NonNull ImageView arrowIcon,
            @NonNull ArchivoTextViewRegular footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.footerText = footerText;
    }
}
