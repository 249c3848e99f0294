/*
 * Stores one ConstraintLayout root for a view binding, returned as is by getRoot; no child fields
 * exist, and the constructor is private to the class.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RResdirCatalogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RResdirCatalogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
