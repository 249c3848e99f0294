/*
 * Holds one ConstraintLayout as the root of a view binding and hands it back from getRoot; no
 * child views are referenced, and the constructor is private.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class NEcomResponseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NEcomResponseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
