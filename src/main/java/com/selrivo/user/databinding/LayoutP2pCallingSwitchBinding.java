package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutP2pCallingSwitchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCallingMode;

    @NonNull
    public final AppCompatImageView ivCallSettings;

    @NonNull
    public final SwitchCompat ivCallingSwitch;

    @NonNull
    public final AppCompatTextView tvCallingEnabled;

    /**
     * Stores the given views as they are. Two arguments are AppCompatTextView, so passing them in
     * the wrong order compiles but swaps tvCallingMode and tvCallingEnabled.
     */
    public LayoutP2pCallingSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCallingMode,
                                         @NonNull AppCompatImageView ivCallSettings, @NonNull SwitchCompat ivCallingSwitch,
                                         @NonNull AppCompatTextView tvCallingEnabled) {
        this.rootView = rootView;
        this.tvCallingMode = tvCallingMode;
        this.ivCallSettings = ivCallSettings;
        this.ivCallingSwitch = ivCallingSwitch;
        this.tvCallingEnabled = tvCallingEnabled;
    }

}
