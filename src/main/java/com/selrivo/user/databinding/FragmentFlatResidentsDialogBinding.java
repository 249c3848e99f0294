package com.selrivo.user.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the flat residents dialog views: the list, a progress bar and empty-state text under a
 * RelativeLayout root. All are non-null once constructed.
 */
public final class FragmentFlatResidentsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView residentsList;

  @NonNull
  public final AppCompatTextView emptyText;

  public FragmentFlatResidentsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView residentsList, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.residentsList = residentsList;
    this.emptyText = emptyText;
  }
}
