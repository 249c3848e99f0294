package com.selrivo.user.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root. The child views are public fields, but the root is private
 * and reached only through getRoot.
 */
public final class SocietyinfocentreSetDataFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view, so its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutErrorScreenBinding errorScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The root comes first here, but the fields are assigned by name, so the declaration order of
   * the fields does not matter.
   */
  public SocietyinfocentreSetDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatImageView iconImage,
      @NonNull RecyclerView recyclerView, @NonNull LayoutErrorScreenBinding errorScreen,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.errorScreen = errorScreen;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
