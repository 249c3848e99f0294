/*
 * Keeps the NestedScrollView root of the published notice layout so it can serve as a ViewBinding;
 * getRoot returns that exact view.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutPublishedNoticeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private LayoutPublishedNoticeBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

}
