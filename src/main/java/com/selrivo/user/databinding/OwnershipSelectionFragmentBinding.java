package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root ConstraintLayout is the only bound view, and it can be reached only through getRoot.
 */
@SuppressWarnings("UnusedDeclaration")
public final class OwnershipSelectionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private OwnershipSelectionFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
