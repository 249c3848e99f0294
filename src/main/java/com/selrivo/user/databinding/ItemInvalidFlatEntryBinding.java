package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one invalid flat entry: a message text in a LinearLayout root.
 */
public final class ItemInvalidFlatEntryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView messageText;

    public ItemInvalidFlatEntryBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final AppCompatTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    /**
     * The root type is LinearLayout, unlike most bindings here.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
