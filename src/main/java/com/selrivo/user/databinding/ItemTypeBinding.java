package com.selrivo.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a type row: the root, a divider held as a plain View, and typeText.
 */
public final class ItemTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView typeText;

    /**
     * The divider parameter accepts any View subclass, so passing a text view here still compiles.
     */
    public ItemTypeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View divider,
            @NonNull TextView typeText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.typeText = typeText;
    }
}
