/*
 * Binds the activity_invalid_flats layout: a ConstraintLayout root plus one RecyclerView and one
 * LinearLayout, both required. inflate builds the tree and passes it to bind. bind finds
 * recyclerView and then linearLayout, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity invalid flats binding.
 */
public final class ActivityInvalidFlatsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout after both child lookups succeed.
   */
  @NonNull public final ConstraintLayout rootView;

  /** The Linear layout. */
  @NonNull public final LinearLayout linearLayout;
  /** The Recycler view. */
  @NonNull public final RecyclerView recyclerView;

  /**
   * The parameter order is root, recyclerView, linearLayout, which differs from the field
   * declaration order. bind must pass arguments in this parameter order.
   */
  public ActivityInvalidFlatsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidFlatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidFlatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invalid_flats, parent, false);
    // Added by hand after a detached inflate, so the new root rather than parent is what gets
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidFlatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked first, so a layout missing both ids reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ActivityInvalidFlatsBinding((ConstraintLayout) rootView, recyclerView, linearLayout);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
