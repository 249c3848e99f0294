package com.selrivo.user.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds the title, a progress bar and the building list.
 */
public final class BuildingListFragmentBinding implements ViewBinding {
  @NonNull
  public final ArchivoTextViewSemiBold titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView buildingList;

  /**
   * Arguments are stored by position. Their types all differ, so a swapped pair fails to compile.
   */
  public BuildingListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ArchivoTextViewSemiBold titleText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView buildingList) {
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.buildingList = buildingList;
  }
}
