package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Binds one country or city row holding only a name text.
 */
public final class ItemCountryCityBinding implements ViewBinding {
    @NonNull
    public final ArchivoTextViewRegular nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCountryCityBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ArchivoTextViewRegular nameText
    ) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Returns the ConstraintLayout that holds nameText.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
