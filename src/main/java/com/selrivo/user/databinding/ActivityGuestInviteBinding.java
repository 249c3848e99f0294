package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.common.ui.SafeViewPager;

public final class ActivityGuestInviteBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FloatingActionButton inviteButton;
    @NonNull
    public final TextView countText;
    /**
     * errorLayout and searchBar are nested binding objects, not views. Their children are reached
     * through those objects' own fields.
     */
    @NonNull
    public final LayoutErrorScreenFragmentBinding errorLayout;
    @NonNull
    public final LayoutSearchBarBinding searchBar;
    @NonNull
    public final SafeViewPager viewPager;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The tabs follow viewPager only after the caller links the two, for example with
     * setupWithViewPager.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * RelativeLayout appears twice, as rootView and contentLayout, and titleText, subtitleText and
     * countText are all TextView. Any swap among these compiles and stores the wrong view. The
     * other arguments have distinct types.
     */
    public ActivityGuestInviteBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AppBarLayout appBar,
                                      @NonNull ImageView headerImage,
                                      @NonNull CollapsingToolbarLayout collapsingToolbar,
                                      @NonNull TextView titleText,
                                      @NonNull TextView subtitleText,
                                      @NonNull FloatingActionButton inviteButton,
                                      @NonNull TextView countText,
                                      @NonNull LayoutErrorScreenFragmentBinding errorLayout,
                                      @NonNull LayoutSearchBarBinding searchBar,
                                      @NonNull SafeViewPager viewPager,
                                      @NonNull RelativeLayout contentLayout,
                                      @NonNull TabLayout tabLayout,
                                      @NonNull Toolbar toolbar) {
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inviteButton = inviteButton;
        this.countText = countText;
        this.errorLayout = errorLayout;
        this.searchBar = searchBar;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
