package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the approval-pending layout. titleText and messageText share a type, so
 * constructor argument order decides which view each field gets.
 */
public final class FragmentApprovalPendingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pendingImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView messageText;

  public FragmentApprovalPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pendingImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.pendingImage = pendingImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}
