/*
 * Inflates custom_alert_dialog_layout and binds its ConstraintLayout container to a message text,
 * two nested ConstraintLayouts, a title and two ArchivoTextViewSemiBold views for the buttons.
 * bind checks the six children in order, message first and negativeButton last, and throws a
 * NullPointerException with the first missing id's name, so no partly filled binding is returned.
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

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class CustomAlertDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ArchivoTextViewRegular messageText;
    /**
     * buttonsLayout and buttonContainer are both ConstraintLayouts found by separate ids; only the
     * id distinguishes them.
     */
    @NonNull
    public final ConstraintLayout buttonsLayout;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    @NonNull
    public final ArchivoTextViewSemiBold positiveButton;
    @NonNull
    public final ArchivoTextViewSemiBold negativeButton;

    /**
     * titleText, positiveButton and negativeButton share ArchivoTextViewSemiBold, so their
     * positions must match bind's call exactly; a swap compiles without error.
     */
    public CustomAlertDialogLayoutBinding(@NonNull ConstraintLayout container, @NonNull ArchivoTextViewRegular messageText, @NonNull ConstraintLayout buttonsLayout, @NonNull ConstraintLayout buttonContainer, @NonNull ArchivoTextViewSemiBold titleText, @NonNull ArchivoTextViewSemiBold positiveButton, @NonNull ArchivoTextViewSemiBold negativeButton) {
        this.container = container;
        this.messageText = messageText;
        this.buttonsLayout = buttonsLayout;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and read only after a break, when it names the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.messageText;
      // Found among rootView's descendants; a match of another class throws ClassCastException at
      // this assignment.
      ArchivoTextViewRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The title is looked up after the two layouts, so a layout missing both title and
      // buttonsLayout reports buttonsLayout.
      id = R.id.titleText;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      ArchivoTextViewSemiBold positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      ArchivoTextViewSemiBold negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast to ConstraintLayout is the last thing
      // that can fail.
      return new CustomAlertDialogLayoutBinding((ConstraintLayout) rootView, messageText, buttonsLayout, buttonContainer, titleText, positiveButton, negativeButton);
    }
    // Example: with negativeButton absent the five earlier lookups succeed, id equals
    // negativeButton, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
