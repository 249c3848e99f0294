/*
 * Binds the fragment_delete_request layout: a ConstraintLayout root with a submit button, close
 * image, reason input, form layout and a TextView under progress_bar. bind looks up five ids in
 * order, and it passes the cast root twice, as rootView and as rootLayout. A missing id ends the
 * lookups with a NullPointerException carrying its resource name.
 */
package com.selrivo.user.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeleteRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * An AppCompatEditText, so callers read the typed reason from its text.
   */
  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final ConstraintLayout formLayout;
  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as a TextView, so the view under progress_bar must be a TextView or subclass, and
   * only TextView methods are available on this field.
   */
  @NonNull
  public final TextView progressBar;


  /**
   * Assignment order here differs from the parameter order; it has no effect, because each field
   * is set once from its own argument.
   */
  public FragmentDeleteRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatEditText reasonInput, @NonNull ConstraintLayout formLayout, @NonNull ConstraintLayout rootLayout, @NonNull TextView progressBar) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.reasonInput = reasonInput;
    this.formLayout = formLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the root that bind casts.
    View root = inflater.inflate(R.layout.fragment_delete_request, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.reason_input;
      AppCompatEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }


      // The last lookup; a failure here means the four earlier ids were all found.
      id = R.id.progress_bar;
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }


      // The root is cast twice, for rootView and for rootLayout, and both casts see the same
      // object; a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentDeleteRequestBinding((ConstraintLayout) rootView, submitButton, closeImage, reasonInput, formLayout, (ConstraintLayout) rootView, progressBar);
    }
    // Example: if reason_input is missing, submit_button and close_image were found, id equals
    // R.id.reason_input, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
