/*
 * Wraps the activity_how_it_works layout, whose root must be a ConstraintLayout. Both inflate
 * overloads feed bind, which needs no child views and simply casts and stores the root.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity how it works binding.
 */
public final class ActivityHowItWorksBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The constructor is private, so inflate or bind is the only way to get an instance.
   */
  private ActivityHowItWorksBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the new root, not the parent. Attaching is done by
    // hand, and only when asked.
    View root = inflater.inflate(R.layout.activity_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowItWorksBinding bind(@NonNull View rootView) {
    // No descendants are looked up, so any ConstraintLayout root binds. A root of another class
    // throws ClassCastException here.
    return new ActivityHowItWorksBinding((ConstraintLayout) rootView);
  }
}
