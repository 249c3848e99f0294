/*
 * Keeps the ConstraintLayout root of the popup layout so it can be passed around as a ViewBinding;
 * getRoot returns the same view it was given.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutPopupBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
