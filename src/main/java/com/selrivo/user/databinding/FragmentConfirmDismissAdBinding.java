/*
 * Binds the fragment_confirm_dismiss_ad layout: a ConstraintLayout root with a close image, two
 * MaterialButtons and a message text. bind looks up close_image, dismiss_button, confirm_button,
 * layout_dialog and message_text in order, and it builds the binding only when all five exist. A
 * missing one is reported by resource name in a NullPointerException.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class FragmentConfirmDismissAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * dismissButton and confirmButton are both MaterialButtons from the Material Components library,
   * so the layout must use that class or a subclass for each.
   */
  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ArchivoTextViewRegular messageText;

  /**
   * The argument order must match the constructor call in bind, with layoutDialog between
   * confirmButton and messageText.
   */
  public FragmentConfirmDismissAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull MaterialButton dismissButton,
      @NonNull MaterialButton confirmButton, @NonNull ConstraintLayout layoutDialog,
      @NonNull ArchivoTextViewRegular messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dismissButton = dismissButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDismissAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDismissAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so the returned view is the root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_confirm_dismiss_ad, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDismissAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      // Must be present for bind to succeed; its absence is reported with the layout_dialog id.
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.message_text;
      ArchivoTextViewRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentConfirmDismissAdBinding((ConstraintLayout) rootView, closeImage, dismissButton, confirmButton, layoutDialog, messageText);
    }
    // Example: if dismiss_button is absent, only close_image was found, id equals
    // R.id.dismiss_button, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
