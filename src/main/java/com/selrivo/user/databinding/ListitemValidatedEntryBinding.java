/*
 * Holds a single TextView as the root of a view binding and returns it from getRoot; it keeps no
 * child view fields, and its only constructor is private.
 */
package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class ListitemValidatedEntryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ListitemValidatedEntryBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

}
