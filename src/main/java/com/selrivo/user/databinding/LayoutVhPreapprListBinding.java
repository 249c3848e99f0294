/*
 * Binds layout_vh_preappr_list, a ConstraintLayout root with one RecyclerView. bind looks up
 * recycler_view and either wraps both views or throws with that id's resource name; inflate
 * creates the tree and delegates to bind.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutVhPreapprListBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * No adapter or layout manager is set here; the caller supplies both before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;


  // === Constructor ===
  public LayoutVhPreapprListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutVhPreapprListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVhPreapprListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this call return the list's root; the parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_vh_preappr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVhPreapprListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the error path can only ever name recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new LayoutVhPreapprListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
