/*
 * Binds a ConstraintLayout root holding a required Button and FrameLayout. inflate delegates to
 * bind, which returns the binding or throws naming the first absent id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityUnapprovedStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityUnapprovedStateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button actionButton, @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUnapprovedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnapprovedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_unapproved_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnapprovedStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Looked up as R.id.contentFrame in camel case, unlike the content_frame id used elsewhere
      // in this package; the id must match the XML exactly.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new ActivityUnapprovedStateBinding((ConstraintLayout) rootView, actionButton, contentFrame);
    }
    // If actionButton is absent, the block is left at the first check. contentFrame is then never
    // searched, and the message names actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
