package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three row containers plus the root. There is no bind method, and the public constructor
 * stores all four views unchecked.
 */
public final class LayoutSettingsGeneralBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout firstRow;
    @NonNull
    public final ConstraintLayout secondRow;
    @NonNull
    public final ConstraintLayout thirdRow;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutSettingsGeneralBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout secondRow,
            @NonNull ConstraintLayout thirdRow) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
