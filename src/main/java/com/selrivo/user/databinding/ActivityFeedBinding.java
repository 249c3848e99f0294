package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFeedBinding implements ViewBinding {
    /**
     * This floating button is the one view callers can reach through this binding.
     */
    @NonNull
    public final FloatingActionButton addButton;

    public ActivityFeedBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FloatingActionButton addButton) {
        this.addButton = addButton;
    }
}
