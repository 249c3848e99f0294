/*
 * LiveData observer for `File` values. The share fragment registers it on its view model's
 * `shareFile`, and its empty `onChanged` ignores each file it gets.
 */
package com.selrivo.user.modules.visitors.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.io.File;

class GuestShareFileObserver implements Observer<File> {

  GuestShareFileObserver() {
  }

  @Override
  public void onChanged(@Nullable File file) {
  }
}
