package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Single text view under a LinearLayout root. The constructor only stores both references.
 */
public final class LayoutEnterMoreCharacterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ArchivoTextViewRegular textView;

    public LayoutEnterMoreCharacterBinding(@NonNull LinearLayout rootView,
            @NonNull ArchivoTextViewRegular textView) {
        this.rootView = rootView;
        this.textView = textView;
    }
}
