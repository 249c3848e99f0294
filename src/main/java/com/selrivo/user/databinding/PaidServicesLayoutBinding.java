package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds just the root ConstraintLayout; child views are not kept here.
 */
@SuppressWarnings("UnusedDeclaration")
public final class PaidServicesLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PaidServicesLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
