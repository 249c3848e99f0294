package com.selrivo.user.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * The root is private. The ten child views are public final fields set only by the constructor.
 */
public final class ActivityCovidSafetyMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView safetyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Arguments bind by position. headerText and scoreText are both AppCompatTextView, and
   * contentLayout and emptyLayout are both ConstraintLayout. Swapping either pair compiles but
   * miswires the fields.
   */
  public ActivityCovidSafetyMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView headerText,
      @NonNull ConstraintLayout contentLayout, @NonNull CircularImageView avatarImage,
      @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout emptyLayout,
      @NonNull RecyclerView safetyList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.loadingBar = loadingBar;
    this.emptyLayout = emptyLayout;
    this.safetyList = safetyList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
