package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose constructor receives a ConstraintLayout and a FragmentContainerView.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
    public ActivityUpgradeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView) {
    }
}
