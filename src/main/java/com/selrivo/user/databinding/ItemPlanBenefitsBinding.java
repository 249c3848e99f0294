package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Binds one plan benefit row. Each Group field controls the visibility of the views it references
 * as one unit.
 */
public final class ItemPlanBenefitsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    @NonNull
    public final ArchivoTextViewSemiBold descriptionText;

    /**
     * The two groups share a type, and so do titleText and descriptionText. Keep the argument
     * order exact, since a swap compiles.
     */
    public ItemPlanBenefitsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Group primaryGroup,
            @NonNull Group secondaryGroup,
            @NonNull ImageView icon,
            @NonNull ArchivoTextViewSemiBold titleText,
            @NonNull ArchivoTextViewSemiBold descriptionText) {
        this.rootLayout = rootLayout;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
