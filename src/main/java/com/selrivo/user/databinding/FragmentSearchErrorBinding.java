/*
 * Inflates fragment_search_error and wraps its root as a ConstraintLayout; no child views are
 * looked up or stored.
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

public final class FragmentSearchErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSearchErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent by hand only when asked, so bind always gets the layout's own
    // root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchErrorBinding bind(@NonNull View rootView) {
    // Succeeds for any ConstraintLayout; any other view type throws ClassCastException, and no
    // missing-id check exists here.
    return new FragmentSearchErrorBinding((ConstraintLayout) rootView);
  }
}
