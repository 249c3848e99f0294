package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to a root ConstraintLayout, two text views and an included error-screen
 * binding, all fixed at construction.
 */
public final class FragmentP2pcallDisableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final LayoutErrorScreenFragmentBinding noInternetContainer;

    public FragmentP2pcallDisableBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
                                          @NonNull LayoutErrorScreenFragmentBinding layoutholder) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        // The included binding arrives as layoutholder and is exposed as noInternetContainer.
        this.noInternetContainer = layoutholder;
    }

}
