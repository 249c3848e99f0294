/*
 * Holds one ConstraintLayout as this binding's root and returns it unchanged from getRoot; the
 * class stores no child views, and only its own code can call the constructor.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RLocalservicesAlternateRevampBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RLocalservicesAlternateRevampBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
