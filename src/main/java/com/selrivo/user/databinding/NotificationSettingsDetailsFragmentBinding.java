package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a notification detail screen with an icon, a title, an on/off switch, a description
 * and a list of options.
 */
@SuppressWarnings("UnusedDeclaration")
public final class NotificationSettingsDetailsFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final RecyclerView optionsList;

    public NotificationSettingsDetailsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText, @NonNull SwitchCompat toggle, @NonNull AppCompatTextView descriptionText, @NonNull RecyclerView optionsList) {
        this.rootView = rootView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toggle = toggle;
        this.descriptionText = descriptionText;
        this.optionsList = optionsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
