/*
 * Binds the society_contact_delete_confirmation layout: a ConstraintLayout root containing a
 * dialog ConstraintLayout, a button ConstraintLayout, a ProgressBar and two text views. inflate
 * passes the inflated root to bind. bind requires five IDs in the order dialogLayout,
 * buttonLayout, pBarBuild, titleText, messageText, and throws at the first absent one. getRoot
 * returns the root typed as ConstraintLayout.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SocietyContactDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ProgressBar pBarBuild;

  /**
   * The root layout; dialogLayout and buttonLayout are other ConstraintLayouts found by ID below
   * it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow the lookup order in bind, with the root first.
   */
  public SocietyContactDeleteConfirmationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout dialogLayout, @NonNull ConstraintLayout buttonLayout,
      @NonNull ProgressBar pBarBuild, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.dialogLayout = dialogLayout;
    this.buttonLayout = buttonLayout;
    this.pBarBuild = pBarBuild;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SocietyContactDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyContactDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attaching off so parent only provides layout params; when attachToParent is
    // true the root is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.society_contact_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyContactDeleteConfirmationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the error path names the one that failed.
    int id;
    missingId: {
      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.pBarBuild;
      // Typed as ProgressBar; a view of another class under pBarBuild fails the assignment with
      // ClassCastException.
      ProgressBar pBarBuild = ViewBindings.findChildViewById(rootView, id);
      if (pBarBuild == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new SocietyContactDeleteConfirmationBinding((ConstraintLayout) rootView, dialogLayout, buttonLayout, pBarBuild, titleText, messageText);
    }
    // Example: if the first four views exist but messageText does not, id is R.id.messageText and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
