/*
 * Inflates fragment_search_error_state and keeps its root cast to ConstraintLayout; bind checks
 * nothing else about the tree.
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
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields; an instance holds only its root.
 */
public final class FragmentSearchErrorStateBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the same root through either.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSearchErrorStateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned. A true attachToParent calls
    // addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_search_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchErrorStateBinding bind(@NonNull View rootView) {
    // The cast is the only check: any root other than a ConstraintLayout throws
    // ClassCastException.
    return new FragmentSearchErrorStateBinding((ConstraintLayout) rootView);
  }
}
