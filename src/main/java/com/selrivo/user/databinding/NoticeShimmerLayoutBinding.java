/*
 * Holds a ShimmerLayout from the io.supercharge shimmer library as the binding's root and returns
 * it from getRoot; there are no child fields, and the constructor is private.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

@SuppressWarnings("UnusedDeclaration")
public final class NoticeShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    private NoticeShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return this.rootView;
    }

}
