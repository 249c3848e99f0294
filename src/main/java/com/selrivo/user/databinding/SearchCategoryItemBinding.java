package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchCategoryItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subcategoryList;

  /**
   * nameText comes first in the signature, yet rootLayout is the root. Only argument position
   * decides which view getRoot returns.
   */
  public SearchCategoryItemBinding(@NonNull AppCompatTextView nameText,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView subcategoryList) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.subcategoryList = subcategoryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
