package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only rootView and itemsContent, both assigned once in the constructor and never
 * reassigned.
 */
public final class FragmentGetMoreAddYourHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemsContent;

    public FragmentGetMoreAddYourHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemsContent, @NonNull CardAddYourHomeBinding itemCardAddYourHome) {
        this.rootView = rootView;
        this.itemsContent = itemsContent;
    }
}
