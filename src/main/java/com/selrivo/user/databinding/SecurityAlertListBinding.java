/*
 * Has no bound views, inflate or bind; getRoot throws UnsupportedOperationException on every call,
 * so it never returns a root view.
 */
package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SecurityAlertListBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

}
