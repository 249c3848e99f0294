package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SocietyInfoCentreCategoryItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subcategoryList;

  /**
   * nameText is passed first, yet rootLayout is what getRoot returns. Keep argument order in step
   * with this signature.
   */
  public SocietyInfoCentreCategoryItemBinding(@NonNull AppCompatTextView nameText,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView subcategoryList) {
    this.rootLayout = rootLayout;
    this.subcategoryList = subcategoryList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
