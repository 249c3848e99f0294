package com.selrivo.user.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the row that shows moreText inside skillLayout.
 */
public final class ItemDhMoreSkillsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout skillLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Both layouts are RelativeLayouts and the root comes first, so swapping them still compiles.
     */
    public ItemDhMoreSkillsBinding(
            @NonNull final RelativeLayout rootLayout,
            @NonNull final RelativeLayout skillLayout,
            @NonNull final TextView moreText
    ) {
        this.rootLayout = rootLayout;
        this.skillLayout = skillLayout;
        this.moreText = moreText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
