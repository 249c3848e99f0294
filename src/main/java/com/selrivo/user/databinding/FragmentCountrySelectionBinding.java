package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Holds the country list, its empty-state text and a nested progress binding. The progress views
 * are reached through progressBinding.
 */
public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewProgressBarBinding progressBinding;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final ArchivoTextViewRegular emptyText;

  public FragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProgressBarBinding progressBinding, @NonNull RecyclerView countryList,
      @NonNull ArchivoTextViewRegular emptyText) {
    this.rootView = rootView;
    this.progressBinding = progressBinding;
    this.countryList = countryList;
    this.emptyText = emptyText;
  }
}
