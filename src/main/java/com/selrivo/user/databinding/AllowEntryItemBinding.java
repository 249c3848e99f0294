package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class AllowEntryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ArchivoTextViewRegular labelText;

  /**
   * Binds one row made of the root layout, an icon and a label. The three types differ, so swapped
   * arguments fail to compile.
   */
  public AllowEntryItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull ArchivoTextViewRegular labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
