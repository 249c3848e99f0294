/*
 * Binds the activity_maps layout with a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind insists that four descendants exist and checks them before building the object,
 * even though getRoot is all the object exposes. A layout lacking any of them fails with a
 * NullPointerException naming that id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity maps binding.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootLayout;

  // Only the root view is kept; the other views are accepted but not stored.
  public ActivityMapsBinding(
      @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout bottomNavView,
      @NonNull RecyclerView nearByRestaurants,
      @NonNull RelativeLayout stickyWash,
      @NonNull AppCompatTextView stickyWashText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter is named rootLayout but is any view. Lookups search its children, and the cast
   * to RelativeLayout happens only after all four succeed.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootLayout) {
    int id;
    missingId: {
      // Order of checks: bottomNavView, nearByRestaurants, stickyWash, stickyWashText. The first
      // absent id is the one reported.
      id = R.id.bottomNavView;
      RelativeLayout bottomNavView = ViewBindings.findChildViewById(rootLayout, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.nearByRestaurants;
      RecyclerView nearByRestaurants = ViewBindings.findChildViewById(rootLayout, id);
      if (nearByRestaurants == null) {
        break missingId;
      }

      id = R.id.stickyWash;
      RelativeLayout stickyWash = ViewBindings.findChildViewById(rootLayout, id);
      if (stickyWash == null) {
        break missingId;
      }

      // Assigned as AppCompatTextView. A plain TextView under stickyWashText would throw
      // ClassCastException here.
      id = R.id.stickyWashText;
      AppCompatTextView stickyWashText = ViewBindings.findChildViewById(rootLayout, id);
      if (stickyWashText == null) {
        break missingId;
      }

      // The four found views go to the constructor, which keeps only the root.
      return new ActivityMapsBinding((RelativeLayout) rootLayout, bottomNavView, nearByRestaurants, stickyWash, stickyWashText);
    }
    // The failing id becomes its full resource name, for example package:id/stickyWash, in the
    // exception text.
    String missingId = rootLayout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
