package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBatteryOptimizationBinding implements ViewBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    /**
     * Both parameters are ImageView, so swapping them still compiles. Pass the left icon first.
     */
    public ItemLayoutBatteryOptimizationBinding(@NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
