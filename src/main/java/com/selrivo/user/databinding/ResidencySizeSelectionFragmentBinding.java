package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a size list and the binding of an included progress-bar layout; getRoot returns the outer
 * ConstraintLayout.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ResidencySizeSelectionFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView sizeList;

    public ResidencySizeSelectionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView sizeList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.sizeList = sizeList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
