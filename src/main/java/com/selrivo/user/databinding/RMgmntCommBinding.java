/*
 * Stores a ConstraintLayout root for a view binding and hands it back from getRoot; there are no
 * child fields, and construction is private.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RMgmntCommBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RMgmntCommBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
