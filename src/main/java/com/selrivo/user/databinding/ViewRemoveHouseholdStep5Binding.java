/*
 * Holds only the ScrollView root of its layout, returned by getRoot; no child lookups, inflate or
 * bind method are offered here.
 */
package com.selrivo.user.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRemoveHouseholdStep5Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  public ViewRemoveHouseholdStep5Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
