package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Binds an approval summary. preapprovalSection is a nested binding, not a view, so its views are
 * reached through its own fields.
 */
public final class LayoutApprovalVhSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ArchivoTextViewRegular titleText;
    @NonNull
    public final LayoutOnceAdvancePreapprovalBinding preapprovalSection;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ArchivoTextViewRegular amountText;
    @NonNull
    public final ArchivoTextViewRegular dateText;

    /**
     * titleText, amountText and dateText share a type, as do rootLayout and container. The
     * argument order must match exactly, because a swap compiles.
     */
    public LayoutApprovalVhSummaryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ArchivoTextViewRegular titleText,
            @NonNull LayoutOnceAdvancePreapprovalBinding preapprovalSection,
            @NonNull ConstraintLayout container,
            @NonNull ArchivoTextViewRegular amountText,
            @NonNull ArchivoTextViewRegular dateText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.preapprovalSection = preapprovalSection;
        this.container = container;
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
