package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * The title and message use different text view classes, semi-bold and regular, so they are not
 * interchangeable when assigning.
 */
public final class LayoutEmptyStateFilteredSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final ArchivoTextViewSemiBold titleText;

    @NonNull
    public final ArchivoTextViewRegular messageText;

    public LayoutEmptyStateFilteredSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout emptyContainer, @NonNull ArchivoTextViewSemiBold titleText,
            @NonNull ArchivoTextViewRegular messageText) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
