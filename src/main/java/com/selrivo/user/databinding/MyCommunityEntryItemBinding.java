/*
 * Wraps one AppCompatTextView as the root of a view binding and returns it from getRoot; there are
 * no child fields, and only this class can call the private constructor.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class MyCommunityEntryItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private MyCommunityEntryItemBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

}
