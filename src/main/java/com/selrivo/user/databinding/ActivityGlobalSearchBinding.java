package com.selrivo.user.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGlobalSearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout searchFrame;
    @NonNull
    public final ViewProgressBarBinding progressLayout;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText searchInput;

    /**
     * Each argument has a distinct type, so the compiler rejects any change in their order.
     */
    public ActivityGlobalSearchBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull FrameLayout searchFrame,
                                       @NonNull ViewProgressBarBinding progressLayout,
                                       @NonNull LinearLayout resultsLayout,
                                       @NonNull Toolbar toolbar,
                                       @NonNull EditText searchInput) {
        this.searchFrame = searchFrame;
        // progressLayout is a nested ViewProgressBarBinding, not a view. The views inside it are
        // reached through its own fields.
        this.progressLayout = progressLayout;
        this.resultsLayout = resultsLayout;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }
}
