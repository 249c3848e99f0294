/*
 * Stores a LinearLayout root given to its constructor and returns it unchanged from getRoot; no
 * child views are found or kept.
 */
package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HouseHelpListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HouseHelpListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
