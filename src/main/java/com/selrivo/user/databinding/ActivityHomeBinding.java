/*
 * Holds typed references to the views of the activity_home layout: a ConstraintLayout root, a
 * ViewPager2, a BottomNavigationView, and several image and text views. Instances come from
 * inflate, which inflates the layout and passes the root on, or from bind on an existing root.
 * bind resolves ten ids in order and reports the first missing one through a NullPointerException
 * naming its resource. Otherwise it builds a binding whose references never change.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adminIcon;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View adminNotifyDot;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView flatTitle;

  @NonNull
  public final TextView planBadge;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView tvChatCount;

  /**
   * The lookup in bind casts to ViewPager2; any other class under viewPager throws
   * ClassCastException there.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after every argument has passed its null check.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adminIcon,
      @NonNull View adminNotifyDot,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ImageView chatIcon,
      @NonNull TextView flatTitle,
      @NonNull TextView planBadge,
      @NonNull ImageView searchIcon,
      @NonNull ImageView settingsIcon,
      @NonNull TextView tvChatCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adminIcon = adminIcon;
    this.adminNotifyDot = adminNotifyDot;
    this.bottomNavigation = bottomNavigation;
    this.chatIcon = chatIcon;
    this.flatTitle = flatTitle;
    this.planBadge = planBadge;
    this.searchIcon = searchIcon;
    this.settingsIcon = settingsIcon;
    this.tvChatCount = tvChatCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not in any hierarchy; the caller must place getRoot where it is to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was not found,
    // and views after it are never searched.
    missingId: {
      id = R.id.adminIcon;
      ImageView adminIcon = ViewBindings.findChildViewById(rootView, id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.adminNotifyDot;
      // A null here means no view under rootView carries the id, which sends control to the error
      // path.
      View adminNotifyDot = ViewBindings.findChildViewById(rootView, id);
      if (adminNotifyDot == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.flatTitle;
      TextView flatTitle = ViewBindings.findChildViewById(rootView, id);
      if (flatTitle == null) {
        break missingId;
      }

      id = R.id.planBadge;
      TextView planBadge = ViewBindings.findChildViewById(rootView, id);
      if (planBadge == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adminIcon, adminNotifyDot, bottomNavigation, chatIcon, flatTitle, planBadge, searchIcon, settingsIcon, tvChatCount, viewPager);
    }
    // getResourceName gives the package-qualified name, e.g. one ending in id/tvChatCount, which
    // says more in the crash message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
