/*
 * Has no fields and no inflate or bind; its only method, getRoot, always throws
 * UnsupportedOperationException instead of returning a view.
 */
package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowTimeSlotBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

}
