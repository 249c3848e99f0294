/*
 * Binds the fragment_daily_help_review layout, whose only looked-up child is a ComposeView under
 * my_compose_view. bind checks that one id and throws a NullPointerException naming it if it is
 * absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The dialog's root layout and the compose view that draws the review screen.
 */
public final class FragmentDailyHelpReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shows nothing until a caller gives it content with the Compose setContent call; binding only
   * locates it.
   */
  @NonNull
  public final ComposeView myComposeView;

  /**
   * Stores the root and the ComposeView without checks.
   */
  public FragmentDailyHelpReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView myComposeView) {
    this.rootView = rootView;
    this.myComposeView = myComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyHelpReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyHelpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_daily_help_review, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyHelpReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_compose_view;
      ComposeView myComposeView = ViewBindings.findChildViewById(rootView, id);
      if (myComposeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentDailyHelpReviewBinding((ConstraintLayout) rootView, myComposeView);
    }
    // With only one lookup, a failure here always names my_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
