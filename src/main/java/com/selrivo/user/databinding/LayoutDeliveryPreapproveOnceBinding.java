package com.selrivo.user.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * onceAdvanceLayout and surpriseDeliveryLayout are nested bindings. Their children are reached
 * through those objects, not through fields here.
 */
public final class LayoutDeliveryPreapproveOnceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewBold titleText;

    @NonNull
    public final LayoutOnceAdvancePreapprovalBinding onceAdvanceLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ArchivoTextViewRegular messageText;

    @NonNull
    public final LayoutSurpriseDeliveryBinding surpriseDeliveryLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ArchivoTextViewRegular actionText;

    /**
     * messageText and actionText share a type, so swapped arguments compile and silently wire the
     * wrong views.
     */
    public LayoutDeliveryPreapproveOnceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArchivoTextViewBold titleText,
            @NonNull LayoutOnceAdvancePreapprovalBinding onceAdvanceLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ArchivoTextViewRegular messageText,
            @NonNull LayoutSurpriseDeliveryBinding surpriseDeliveryLayout,
            @NonNull ImageButton closeButton, @NonNull ArchivoTextViewRegular actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.onceAdvanceLayout = onceAdvanceLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.surpriseDeliveryLayout = surpriseDeliveryLayout;
        this.closeButton = closeButton;
        this.actionText = actionText;
    }
}
