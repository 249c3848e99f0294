/*
 * Binds the fragment_approval_pending layout: a ConstraintLayout root holding an image, a title, a
 * message and an action button. The inflate overloads inflate without attaching and hand the root
 * to bind. bind checks pending_image, title_text, action_button and message_text in that order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentApprovalPendingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pendingImage;

  /**
   * Two separate AppCompatTextViews, titleText and messageText, come from the title_text and
   * message_text ids.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The arguments are stored unchecked, in the same order that bind passes them.
   */
  public FragmentApprovalPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pendingImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.pendingImage = pendingImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the ConstraintLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_approval_pending, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalPendingBinding bind(@NonNull View rootView) {
    // Survives a break from the labeled block, so the error message can name the failed id.
    int id;
    missingId: {
      id = R.id.pending_image;
      ImageView pendingImage = ViewBindings.findChildViewById(rootView, id);
      if (pendingImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      // A view under action_button that is not an AppCompatButton or subclass fails at this
      // assignment with ClassCastException, not with the missing-view exception.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentApprovalPendingBinding((ConstraintLayout) rootView, pendingImage, titleText, actionButton, messageText);
    }
    // Example: if message_text is absent, the first three lookups succeed, id is
    // R.id.message_text, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
