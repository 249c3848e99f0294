/*
 * Keeps a ConstraintLayout as the root of a view binding and returns it from getRoot; no child
 * views are referenced, and the only constructor is private to the class.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RLocalservicesAlternateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RLocalservicesAlternateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
