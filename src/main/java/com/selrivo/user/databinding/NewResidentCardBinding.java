/*
 * Groups a ConstraintLayout root with a nested card layout and four AppCompatTextView references,
 * all set once by the public constructor and exposed as final fields. There is no inflate or bind
 * here, so whoever constructs it must pass views taken from an existing tree. getRoot returns the
 * outer layout.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class NewResidentCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Inner ConstraintLayout kept apart from rootView; the constructor does not check that it lies
     * inside the root.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView actionText;

    public NewResidentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
