/*
 * Holds one ConstraintLayout as the root of a view binding and returns it from getRoot; no child
 * views are stored, and only the class itself can construct it.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class ResidentListingDailyHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ResidentListingDailyHelpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
