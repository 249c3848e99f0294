/*
 * Carries no bound views and no inflate or bind; getRoot always throws
 * UnsupportedOperationException rather than returning a root.
 */
package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsAppBarLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

}
