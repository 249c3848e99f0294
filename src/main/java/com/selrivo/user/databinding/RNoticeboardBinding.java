/*
 * Wraps one ConstraintLayout as the binding's root, returned by getRoot, the ViewBinding method;
 * no children are tracked, and the constructor is private.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class RNoticeboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RNoticeboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
