/*
 * Binding with no fields or factory methods; calling getRoot always throws
 * UnsupportedOperationException, so it gives callers no root view.
 */
package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SendNoticeAdapterBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

}
