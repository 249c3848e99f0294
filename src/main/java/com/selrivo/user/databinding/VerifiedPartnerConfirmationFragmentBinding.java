/*
 * Holds only the FrameLayout root of its layout, returned by getRoot; this class offers no child
 * lookups and no inflate or bind method.
 */
package com.selrivo.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VerifiedPartnerConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public VerifiedPartnerConfirmationFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
