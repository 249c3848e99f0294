/*
 * Binds the view_progress_bar layout. inflate builds the tree, bind finds the progress layout and
 * then the progress bar, and the constructor stores both with the ConstraintLayout root. If either
 * child is missing, binding ends with a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child looked up by its own ID, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  public ViewProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, progress_layout is reported, because it is checked first and
      // id is set before each lookup.
      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewProgressBarBinding((ConstraintLayout) rootView, progressLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
