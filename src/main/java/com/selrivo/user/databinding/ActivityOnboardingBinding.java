/*
 * Binds the activity_onboarding layout to three children of its ConstraintLayout root: a pager, a
 * multi-segment progress bar and a text view. Both inflate methods end in bind, which finds the
 * three ids in order. It either builds the binding or throws a NullPointerException naming the
 * first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaldarix.multiprogressbar.MultiProgressBar;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.TouchShareViewPager;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container must be a TouchShareViewPager or a subclass; another type under R.id.container fails
   * the implicit cast inside bind.
   */
  @NonNull
  public final TouchShareViewPager container;

  @NonNull
  public final MultiProgressBar progressBar;

  @NonNull
  public final TextView skip;

  public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchShareViewPager container,
      @NonNull MultiProgressBar progressBar,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Example: with container and progressBar present but skip absent, the third check breaks out
    // with id = R.id.skip, and that resource name ends the exception message.
    missingId: {
      id = R.id.container;
      TouchShareViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MultiProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a root of the wrong type with
      // all children present throws ClassCastException here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, container, progressBar, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
