/*
 * Holds the info-centre screen's root CoordinatorLayout plus its app bar, scroll view, refresh
 * layout and one nested header binding, all found once by bind after inflation. A missing id stops
 * bind with an exception that names that id.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySocietyInfoCentreBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding over the view at R.id.headerBinding, built in bind right after that view is found; the
   * header's own children are reached through its fields.
   */
  @NonNull
  public final SocietyInfoCentreHeaderBinding headerBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Takes arguments by position; bind passes the four children in the order of this parameter
   * list.
   */
  public ActivitySocietyInfoCentreBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView scrollView,
      @NonNull SocietyInfoCentreHeaderBinding headerBinding,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySocietyInfoCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocietyInfoCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, which bind casts to
    // CoordinatorLayout. Attaching happens only below.
    View root = inflater.inflate(R.layout.activity_society_info_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocietyInfoCentreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Once the header lookup succeeds, the nested bind runs before refreshLayout is checked, so
      // a failure there is reported first.
      SocietyInfoCentreHeaderBinding binding_headerBinding = SocietyInfoCentreHeaderBinding.bind(headerBinding);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout fails with ClassCastException if the given root is another
      // kind of view.
      return new ActivitySocietyInfoCentreBinding((CoordinatorLayout) rootView, appBar, scrollView, binding_headerBinding, refreshLayout);
    }
    // Reached only through a break. id still holds the failed lookup's id, for example
    // R.id.scrollView if the scroll view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
