package com.selrivo.user.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewMedium;

/**
 * The root is the text view messageText itself, so getRoot returns it; the confirm and cancel
 * buttons are held as separate fields.
 */
public final class LayoutValidatedOptBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ArchivoTextViewMedium messageText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;


  // === Constructor ===
  public LayoutValidatedOptBinding(@NonNull ArchivoTextViewMedium messageText,
      @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.messageText = messageText;
    // Both buttons share a type, so swapping them in the constructor call compiles silently.
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  // === Getter ===
  @NonNull
  @Override
  public ArchivoTextViewMedium getRoot() {
    return messageText;
  }

}
