package com.selrivo.user.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a security alert row with a checkbox, an alert icon and message text.
 */
public final class ItemSecurityAlertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AppCompatImageView alertIcon;
    @NonNull
    public final TextView messageText;

    public ItemSecurityAlertBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox checkBox,
            @NonNull AppCompatImageView alertIcon,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.alertIcon = alertIcon;
        this.messageText = messageText;
    }
}
