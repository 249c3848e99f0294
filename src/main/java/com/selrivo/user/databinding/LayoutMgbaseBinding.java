package com.selrivo.user.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutMgbaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout errorLayout;
    /**
     * Holds a nested binding rather than a view, so views inside that included layout are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutErrorScreenBinding topAdvancedActionbar;
    @NonNull
    public final LayoutSearchBarBinding rvHome;
    @NonNull
    public final Toolbar rlFeedItems;
    @NonNull
    public final TextView maincontent;

    // the first parameter is not stored
    public LayoutMgbaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout errorLayout,
                               @NonNull LayoutErrorScreenBinding topAdvancedActionbar, @NonNull LayoutSearchBarBinding rvHome,
                               @NonNull Toolbar rlFeedItems, @NonNull TextView maincontent) {
        // Every field is final and set once here, so a binding always refers to the views it was
        // built with.
        this.errorLayout = errorLayout;
        this.topAdvancedActionbar = topAdvancedActionbar;
        this.rvHome = rvHome;
        this.rlFeedItems = rlFeedItems;
        this.maincontent = maincontent;
    }

}
