package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout and has no child view fields.
 */
public final class FragmentTestNotificationTriggerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTestNotificationTriggerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

}
