/*
 * Binds the home_activity layout, whose root is a CoordinatorLayout, through a single entry point,
 * inflate(LayoutInflater), which builds a detached tree with no parent. The searches run in two
 * nested labeled blocks. The outer block covers views under the root, and the inner block covers
 * the children of the included flat_selection view, which are gathered into a
 * ViewFlatSelectionBinding before the remaining root-level views are found. A failure in either
 * block throws a NullPointerException naming the missing id, resolved through the resources of the
 * view being searched.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrivo.user.R;

/**
 * getRoot returns the CoordinatorLayout at the top of home_activity. flatSelection holds a binding
 * assembled here from the included view's children, not the view itself.
 */
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewFlatSelectionBinding flatSelection;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitle;

  public HomeActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView logo,
      @NonNull TextView title, @NonNull BottomAppBar bottomBar,
      @NonNull BottomNavigationView bottomNav, @NonNull AppCompatImageView searchIcon,
      @NonNull ViewPager2 pager, @NonNull ViewFlatSelectionBinding flatSelection,
      @NonNull AppCompatImageView notificationIcon, @NonNull AppCompatImageView profileIcon,
      @NonNull Toolbar toolbar, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.bottomBar = bottomBar;
    this.bottomNav = bottomNav;
    this.searchIcon = searchIcon;
    this.pager = pager;
    this.flatSelection = flatSelection;
    this.notificationIcon = notificationIcon;
    this.profileIcon = profileIcon;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // applied and the caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.home_activity, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // This outer labeled block covers searches under the root. Any break missingId, including
    // those from inside the inner block below, lands at the final throw, which reads id.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.flat_selection;
      View flatSelection = ViewBindings.findChildViewById(rootView, id);
      if (flatSelection == null) {
        break missingId;
      }
      // The included layout's root must be a ConstraintLayout.
      ConstraintLayout flatSelectionRoot = (ConstraintLayout) flatSelection;
      // nestedId is kept separate from id so that an inner failure reports the id searched inside
      // flatSelection, not the last outer id.
      int nestedId;
      missingNestedId: {
        nestedId = R.id.flat_icon;
        // These searches run against flatSelection, not rootView, so only views inside the
        // included layout can match.
        AppCompatImageView flatIcon = ViewBindings.findChildViewById(flatSelection, nestedId);
        if (flatIcon == null) {
          break missingNestedId;
        }

        nestedId = R.id.plan_badge;
        View planBadge = ViewBindings.findChildViewById(flatSelection, nestedId);
        if (planBadge == null) {
          break missingNestedId;
        }
        // plan_badge is itself an included layout, wrapped by its own binding before flat_name is
        // searched.
        LayoutPlanBadgeBinding binding_planBadge = LayoutPlanBadgeBinding.bind(planBadge);

        nestedId = R.id.flat_name;
        AppCompatTextView flatName = ViewBindings.findChildViewById(flatSelection, nestedId);
        if (flatName == null) {
          break missingNestedId;
        }
        // The flat-selection binding is assembled here from the three pieces just found, not
        // through a bind call on the included view.
        ViewFlatSelectionBinding binding_flatSelection =
            new ViewFlatSelectionBinding(flatIcon, binding_planBadge, flatName);
        // The root cast happens before the last four searches. A root that is not a
        // CoordinatorLayout throws ClassCastException here, even if one of those later views is
        // also missing.
        CoordinatorLayout root = (CoordinatorLayout) rootView;

        id = R.id.notification_icon;
        AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
        if (notificationIcon == null) {
          // This break names the outer label, so it leaves both blocks and skips the nested throw.
          // The outer throw then reports id, here R.id.notification_icon.
          break missingId;
        }

        id = R.id.profile_icon;
        AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
        if (profileIcon == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.subtitle_2;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        return new HomeActivityBinding(root, logo, title, bottomBar,
            bottomNav, searchIcon, pager, binding_flatSelection, notificationIcon, profileIcon,
            toolbar, subtitle);
      }
      // For example, if flat_name is missing, flat_icon and plan_badge were found, nestedId holds
      // R.id.flat_name, and its name is read through flatSelection's resources.
      String missingNestedIdName = flatSelection.getResources().getResourceName(nestedId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingNestedIdName));
    }
    // Outer failures, such as a missing toolbar, resolve id through rootView's resources and
    // produce the same form of message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
