/*
 * Holds the four required widgets of the fragment_app_feedback layout under a LinearLayout root.
 * Inflation goes through bind, which checks emojiImage, logoImage, laterButton and rateButton in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentAppFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * A plain Button, while rateButton is an AppCompatButton, so the layout must declare matching
   * classes or the generic lookup throws ClassCastException at assignment.
   */
  @NonNull
  public final Button laterButton;

  @NonNull
  public final AppCompatButton rateButton;

  /**
   * Stores the root and the four widgets without checks.
   */
  public FragmentAppFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiImage, @NonNull ImageView logoImage, @NonNull Button laterButton, @NonNull AppCompatButton rateButton) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
    this.logoImage = logoImage;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_app_feedback, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppFeedbackBinding bind(@NonNull View rootView) {
    // After any break, this still holds the id being looked up when the failure happened.
    int id;
    missingId: {
      id = R.id.emojiImage;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.laterButton;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAppFeedbackBinding((LinearLayout) rootView, emojiImage, logoImage, laterButton, rateButton);
    }
    // Example: with logoImage absent, id equals R.id.logoImage here, so the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
