package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root and a single icon, so a swap between same-typed arguments cannot happen.
 */
public final class ItemAttachmentUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  public ItemAttachmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachmentIcon) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
