/*
 * Binds a screen with an image, two ConstraintLayout containers, a RecyclerView and an included
 * error screen. bind finds the four plain views by id, then finds the included root and builds a
 * LayoutErrorScreenBinding from it. The whole nested tree is therefore checked before the
 * constructor runs. Any missing id ends in a NullPointerException that names it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutChangeFlatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view. Its root and children are reached through it.
     */
    @NonNull
    public final LayoutErrorScreenBinding errorScreen;

    /**
     * bottomLayout and contentLayout are both ConstraintLayout, so their order here is the only
     * thing that keeps them apart.
     */
    public LayoutChangeFlatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull LayoutErrorScreenBinding errorScreen) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.errorScreen = errorScreen;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false. addView below attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_change_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeFlatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.error_screen;
      // Looked up as a plain View. LayoutErrorScreenBinding.bind later casts it to RelativeLayout,
      // so the included root must be one.
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      // This bind looks up the error screen's own children, so it can throw with an id such as
      // progress_bar or retry_button that is not listed in this method.
      LayoutErrorScreenBinding binding_errorScreen = LayoutErrorScreenBinding.bind(errorScreen);

      // The root cast needs a ConstraintLayout at the top of layout_change_flat.
      return new LayoutChangeFlatBinding((ConstraintLayout) rootView, imageView, bottomLayout, contentLayout, recyclerView, binding_errorScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
