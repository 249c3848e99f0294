/*
 * Binds the society_contact_add_confirmation layout: a ConstraintLayout root with a required
 * button container and check icon. Unlike the two child fields, the root is held in a private
 * field and reached only through getRoot, which returns it typed as ConstraintLayout.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SocietyContactAddConfirmationBinding implements ViewBinding {
  /**
   * Private, so code outside this class gets the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatImageView checkIcon;

  public SocietyContactAddConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatImageView checkIcon) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocietyContactAddConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyContactAddConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params; the root is added
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.society_contact_add_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyContactAddConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run buttonContainer and then checkIcon; id keeps the one that failed for the
      // message below.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new SocietyContactAddConfirmationBinding((ConstraintLayout) rootView, buttonContainer, checkIcon);
    }
    // getResourceName turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
