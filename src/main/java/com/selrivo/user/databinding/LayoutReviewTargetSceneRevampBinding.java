/*
 * Keeps the RelativeLayout root of the revamped review target scene as a ViewBinding, and getRoot
 * returns that exact view unchanged.
 */
package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutReviewTargetSceneRevampBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutReviewTargetSceneRevampBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
