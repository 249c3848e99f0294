package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an upgrade plan row. rootLayout is its only field.
 */
public final class ItemUpgradePlanRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemUpgradePlanRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView view) {
        this.rootLayout = rootLayout;
    }
}
