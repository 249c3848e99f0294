package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Has no bind method. The public constructor stores the root and the suggestion text view without
 * checking either.
 */
public final class LayoutSearchSuggestionBinding implements ViewBinding {
    @NonNull
    public final ArchivoTextViewRegular suggestionText;
    @NonNull
    public final LinearLayout rootView;

    public LayoutSearchSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull ArchivoTextViewRegular suggestionText) {
        this.rootView = rootView;
        this.suggestionText = suggestionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
