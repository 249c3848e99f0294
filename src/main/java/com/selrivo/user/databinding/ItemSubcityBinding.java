package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a subcity row. It has the same shape as ItemSocietyBinding: a root plus nameText.
 */
public final class ItemSubcityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public ItemSubcityBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
