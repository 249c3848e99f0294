/*
 * Binds the select_contact_society_info_centre layout: a RelativeLayout root with a contact list,
 * a search field, a CoordinatorLayout, two RelativeLayout containers and two included sub-layouts.
 * Each include is found by ID and passed at once to its own binding's bind:
 * SearchEmptyStateLayoutBinding for the empty state and LayoutPermissionDeniedBinding for the
 * permission-denied view. A required view missing inside an include makes that nested bind throw.
 * Lookups stop at the first absent ID, and the thrown message names it.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectContactSocietyInfoCentreBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding over the view with ID emptyStateBinding; as SearchEmptyStateLayoutBinding.bind
   * shows, that view's root must be a RelativeLayout containing the empty-state icon, title,
   * subtitle and empty_content views.
   */
  @NonNull
  public final SearchEmptyStateLayoutBinding emptyStateBinding;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RelativeLayout permissionContainer;

  @NonNull
  public final LayoutPermissionDeniedBinding permissionDeniedBinding;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RelativeLayout listEmptyLayout;

  @NonNull
  public final RelativeLayout rootView;

  public SelectContactSocietyInfoCentreBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEmptyStateLayoutBinding emptyStateBinding, @NonNull RecyclerView contactList,
      @NonNull RelativeLayout permissionContainer,
      @NonNull LayoutPermissionDeniedBinding permissionDeniedBinding,
      @NonNull AppCompatEditText searchEditText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout listEmptyLayout) {
    this.rootView = rootView;
    this.emptyStateBinding = emptyStateBinding;
    this.contactList = contactList;
    this.permissionContainer = permissionContainer;
    this.permissionDeniedBinding = permissionDeniedBinding;
    this.searchEditText = searchEditText;
    this.coordinatorLayout = coordinatorLayout;
    this.listEmptyLayout = listEmptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactSocietyInfoCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactSocietyInfoCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attaching off so parent sets only layout params; it is added to
    // parent afterwards when attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.select_contact_society_info_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactSocietyInfoCentreBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the throw names the view that was absent.
    int id;
    missingId: {
      id = R.id.emptyStateBinding;
      View emptyStateBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBinding == null) {
        break missingId;
      }
      // The nested bind happens before contactList is looked up, so an incomplete empty-state
      // include is reported even if later IDs are also missing.
      SearchEmptyStateLayoutBinding binding_emptyStateBinding = SearchEmptyStateLayoutBinding.bind(emptyStateBinding);

      id = R.id.contactList;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.permissionContainer;
      RelativeLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.permissionDeniedBinding;
      View permissionDeniedBinding = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedBinding == null) {
        break missingId;
      }
      // The permission-denied include follows the same pattern: it is found by ID and then bound
      // by its own class before the search field is checked.
      LayoutPermissionDeniedBinding binding_permissionDeniedBinding = LayoutPermissionDeniedBinding.bind(permissionDeniedBinding);

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.listEmptyLayout;
      RelativeLayout listEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyLayout == null) {
        break missingId;
      }

      // The constructor order mirrors the lookup order with the root first; coordinatorLayout is a
      // child found by ID, not the root.
      return new SelectContactSocietyInfoCentreBinding((RelativeLayout) rootView, binding_emptyStateBinding, contactList, permissionContainer, binding_permissionDeniedBinding, searchEditText, coordinatorLayout, listEmptyLayout);
    }
    // Example: with both includes and contactList present but permissionContainer absent, id is
    // R.id.permissionContainer and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
