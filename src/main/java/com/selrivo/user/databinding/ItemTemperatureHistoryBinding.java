package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one temperature history row: the root, an icon, temperature text and date text.
 */
public final class ItemTemperatureHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView temperatureText;
    @NonNull
    public final AppCompatTextView dateText;

    /**
     * temperatureText and dateText share a type, so swapping them compiles and binds each field to
     * the other view.
     */
    public ItemTemperatureHistoryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView temperatureText,
            @NonNull AppCompatTextView dateText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.temperatureText = temperatureText;
        this.dateText = dateText;
    }
}
