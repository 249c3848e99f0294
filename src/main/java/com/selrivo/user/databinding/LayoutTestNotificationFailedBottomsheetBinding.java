package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Bundles a bottom sheet rooted in a CoordinatorLayout with a title, a message and a LinearLayout
 * holding the buttons. The root is private and reached only through getRoot.
 */
public final class LayoutTestNotificationFailedBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearLayout buttonContainer;


  // === Constructor ===
  public LayoutTestNotificationFailedBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonContainer = buttonContainer;
  }

  // === Getter ===
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
