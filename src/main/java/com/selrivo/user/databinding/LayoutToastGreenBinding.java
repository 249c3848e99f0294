/*
 * Holds a LinearLayout passed to the constructor and exposes it only through getRoot. The class
 * keeps no references to child views.
 */
package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutToastGreenBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final LinearLayout rootView;



  // === Constructor ===
  public LayoutToastGreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
