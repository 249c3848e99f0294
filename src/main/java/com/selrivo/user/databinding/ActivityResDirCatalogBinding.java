package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold;

/**
 * Mixes plain views with nested bindings. The chip, empty-state and switch fields are bindings, so
 * their views are reached through those objects.
 */
public final class ActivityResDirCatalogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * ConstraintLayout Group helpers. Changing a group's visibility applies it to every view the
   * group references.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final LayoutChipBinding chipFirst;

  @NonNull
  public final LayoutChipBinding chipSecond;

  @NonNull
  public final LayoutChipBinding chipThird;

  @NonNull
  public final LayoutChipBinding chipFourth;

  @NonNull
  public final SearchEmptyStateLayoutBinding emptyState;

  @NonNull
  public final LayoutP2pCallingSwitchBinding switchP2pCalling;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final ArchivoTextViewBold textView;

  @NonNull
  public final View view;

  /**
   * The four chip bindings share one type, as do the two buttons, so argument order alone decides
   * which field each one fills.
   */
  public ActivityResDirCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull RecyclerView recyclerFirst,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView recyclerSecond, @NonNull Group groupFirst, @NonNull Group groupSecond,
      @NonNull LayoutChipBinding chipFirst, @NonNull LayoutChipBinding chipSecond,
      @NonNull LayoutChipBinding chipThird, @NonNull LayoutChipBinding chipFourth,
      @NonNull SearchEmptyStateLayoutBinding emptyState,
      @NonNull LayoutP2pCallingSwitchBinding switchP2pCalling, @NonNull AppCompatButton button2,
      @NonNull ArchivoTextViewBold textView, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerFirst = recyclerFirst;
    this.scrollView = scrollView;
    this.layoutContent = layoutContent;
    this.recyclerSecond = recyclerSecond;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.chipFourth = chipFourth;
    this.emptyState = emptyState;
    this.switchP2pCalling = switchP2pCalling;
    this.button2 = button2;
    this.textView = textView;
    this.view = view;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
