/*
 * Holds a ConstraintLayout as this view binding's root and returns it from getRoot; the class
 * references no child views and has a private constructor.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RResDirDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RResDirDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
