package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both the root and the list are public final, so callers can read rootView directly as well as
 * through getRoot().
 */
public final class ActivityAdminSocietyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView societyList;

  public ActivityAdminSocietyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView societyList) {
    this.rootView = rootView;
    this.societyList = societyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
