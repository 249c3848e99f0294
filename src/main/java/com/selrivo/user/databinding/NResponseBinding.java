/*
 * Keeps a ConstraintLayout as this binding's root and returns it from getRoot, the ViewBinding
 * method; the class tracks no children and has only a private constructor.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class NResponseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NResponseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
