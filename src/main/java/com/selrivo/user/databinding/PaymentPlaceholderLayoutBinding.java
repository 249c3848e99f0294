package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a RelativeLayout, and no other views are bound.
 */
@SuppressWarnings("UnusedDeclaration")
public final class PaymentPlaceholderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private PaymentPlaceholderLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
