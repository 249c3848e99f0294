package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one skill entry: an icon and its text under a RelativeLayout root.
 */
public final class ItemDhSkillsBinding implements ViewBinding {
    @NonNull
    public final ImageView skillIcon;
    @NonNull
    public final TextView skillText;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemDhSkillsBinding(
            @NonNull final RelativeLayout rootLayout,
            @NonNull final ImageView skillIcon,
            @NonNull final TextView skillText
    ) {
        this.rootLayout = rootLayout;
        this.skillIcon = skillIcon;
        this.skillText = skillText;
    }

    /**
     * Returns the RelativeLayout root, not the skill icon or text.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
