package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Combines a search field, a contact list and nested bindings for the empty and permission-denied
 * states, whose views are reached through those fields. The root is the RelativeLayout, not
 * coordinatorLayout, which is passed last.
 */
public final class SelectContactSocietyInfoCentreBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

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
  public final RelativeLayout rootView;

  public SelectContactSocietyInfoCentreBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEmptyStateLayoutBinding emptyStateBinding, @NonNull RecyclerView contactList,
      @NonNull RelativeLayout permissionContainer,
      @NonNull LayoutPermissionDeniedBinding permissionDeniedBinding,
      @NonNull AppCompatEditText searchEditText, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.emptyStateBinding = emptyStateBinding;
    this.contactList = contactList;
    this.permissionContainer = permissionContainer;
    this.permissionDeniedBinding = permissionDeniedBinding;
    this.searchEditText = searchEditText;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
