package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Holds the views of the dismiss-ad confirmation dialog.
 */
public final class FragmentConfirmDismissAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ArchivoTextViewRegular messageText;

  /**
   * dismissButton and confirmButton are both MaterialButton, so swapping them in the call compiles
   * but wires each action to the other button.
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
}
