/*
 * Stores one ConstraintLayout root for a view binding and returns it unchanged from getRoot; there
 * are no child view fields, and construction is private to the class.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class NResponseNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NResponseNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
