package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to one list row's root and its two text views, so callers skip repeated
 * view lookups.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ListitemPaidServicesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public ListitemPaidServicesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
