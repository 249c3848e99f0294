/*
 * Wraps a layout whose root is a single TextView, returned by getRoot; no child lookups or inflate
 * methods exist.
 */
package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VehicleHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public VehicleHistoryHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
