package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a notification settings group: a title, a divider and a nested RecyclerView of settings.
 */
public final class ItemGroupNotificationSettingsBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView settingsList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root is the third argument, after divider and titleText, and settingsList comes last.
     */
    public ItemGroupNotificationSettingsBinding(
            @NonNull final View divider,
            @NonNull final AppCompatTextView titleText,
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final RecyclerView settingsList
    ) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.settingsList = settingsList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
