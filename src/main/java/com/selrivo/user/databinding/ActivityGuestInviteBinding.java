/*
 * Binds activity_guest_invite, a RelativeLayout root with a collapsing toolbar layout, an app bar,
 * a header image and a Toolbar. It also holds title, subtitle and count texts, a floating invite
 * button, a TabLayout, a SafeViewPager, a content RelativeLayout, and two includes held as
 * LayoutErrorScreenFragmentBinding and LayoutSearchBarBinding. bind looks up thirteen IDs in
 * order, binding each include right after finding its root, and throws with the first missing ID's
 * name. The root is cast only after every lookup passes.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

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
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
     * Holds a LayoutErrorScreenFragmentBinding, a different class from the
     * LayoutErrorScreenBinding used by the feed and webview screens. Its views are reached through
     * this object.
     */
    @NonNull
    public final LayoutErrorScreenFragmentBinding errorLayout;
    /**
     * Binding of the included search bar. Its root is searchBar.getRoot().
     */
    @NonNull
    public final LayoutSearchBarBinding searchBar;
    /**
     * Typed as the project's SafeViewPager, so bind requires that class or a subclass under
     * R.id.view_pager.
     */
    @NonNull
    public final SafeViewPager viewPager;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * R.id.toolbar is the same ID used by ActivityDailyHelpProfileRevampBinding and
     * ActivityGlobalSearchBinding. Lookups stay within each root, so the three do not clash.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText, subtitleText and countText are all TextView, so misordered arguments would
     * compile and cross the fields. bind follows this parameter order exactly.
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
        this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so a layout without app_bar fails here before anything else is checked.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.invite_button;
      FloatingActionButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound. If
      // LayoutErrorScreenFragmentBinding.bind throws, search_bar and the later IDs are never
      // checked.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      LayoutErrorScreenFragmentBinding binding_errorLayout = LayoutErrorScreenFragmentBinding.bind(errorLayout);

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_searchBar = LayoutSearchBarBinding.bind(searchBar);

      id = R.id.view_pager;
      SafeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // R.id.content_layout is also used by ActivityDailyHelpProfileRevampBinding, where it is
      // cast to ConstraintLayout. Here it is cast to RelativeLayout, so the type comes from each
      // binding's declaration, not from the ID.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the two nested bindings between countText and
      // viewPager.
      return new ActivityGuestInviteBinding((RelativeLayout) rootView, appBar, headerImage, collapsingToolbar, titleText, subtitleText, inviteButton, countText, binding_errorLayout, binding_searchBar, viewPager, contentLayout, tabLayout, toolbar);
    }
    // Reached only via a break. If only tab_layout were missing, twelve lookups would pass and the
    // message would end in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
