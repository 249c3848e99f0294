/*
 * Holds an already-built ConstraintLayout root and returns it from getRoot; it binds no child
 * views, so callers construct it directly around an existing root.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVisitorProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentVisitorProfileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
