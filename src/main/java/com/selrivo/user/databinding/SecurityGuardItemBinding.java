package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class SecurityGuardItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView guardList;

  @NonNull
  public final ArchivoTextViewRegular nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SecurityGuardItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView guardList, @NonNull ArchivoTextViewRegular nameText) {
    this.rootLayout = rootLayout;
    this.guardList = guardList;
    this.nameText = nameText;
  }

  /**
   * Returns rootLayout typed only as View. Callers needing ConstraintLayout methods should use the
   * rootLayout field instead of casting.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
