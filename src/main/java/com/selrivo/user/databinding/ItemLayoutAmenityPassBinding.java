package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, icon and title views of one amenity pass item. Each field is set once in the
 * constructor.
 */
public final class ItemLayoutAmenityPassBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public ItemLayoutAmenityPassBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
    }
}
