package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a daily temperature block: a heading text, a divider and a nested RecyclerView for the
 * forecast.
 */
public final class ItemDailyTemperatureBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView forecastList;
    @NonNull
    public final AppCompatTextView temperatureText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root is the third argument, after divider and temperatureText, and forecastList comes
     * last.
     */
    public ItemDailyTemperatureBinding(
            @NonNull final View divider,
            @NonNull final AppCompatTextView temperatureText,
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final RecyclerView forecastList
    ) {
        this.rootLayout = rootLayout;
        this.temperatureText = temperatureText;
        this.divider = divider;
        this.forecastList = forecastList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
