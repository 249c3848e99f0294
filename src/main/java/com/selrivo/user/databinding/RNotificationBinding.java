/*
 * Keeps a single ConstraintLayout root and returns it from getRoot as ViewBinding requires; there
 * are no child view fields, and instances come only from within the class.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RNotificationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
