package com.selrivo.user.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * The type Activity household binding.
 */
public final class ActivityHouseholdBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same NestedScrollView, so callers may use
   * either.
   */
  @NonNull public final NestedScrollView rootView;

  /** The Avatar image. */
  @NonNull public final CircularImageView avatarImage;
  /** The Button five. */
  @NonNull public final AppCompatButton buttonFive;
  /** The Button four. */
  @NonNull public final AppCompatButton buttonFour;
  /** The Button one. */
  @NonNull public final AppCompatButton buttonOne;
  /** The Button seven. */
  @NonNull public final AppCompatButton buttonSeven;
  /** The Button six. */
  @NonNull public final AppCompatButton buttonSix;
  /** The Button three. */
  @NonNull public final AppCompatButton buttonThree;
  /** The Button two. */
  @NonNull public final AppCompatButton buttonTwo;
  /** The Card four. */
  @NonNull public final CardView cardFour;
  /** The Card one. */
  @NonNull public final CardView cardOne;
  /** The Card three. */
  @NonNull public final CardView cardThree;
  /** The Card two. */
  @NonNull public final CardView cardTwo;
  /** The Layout five. */
  @NonNull public final ConstraintLayout layoutFive;
  /** The Layout four. */
  @NonNull public final ConstraintLayout layoutFour;
  /** The Layout one. */
  @NonNull public final ConstraintLayout layoutOne;
  /** The Layout seven. */
  @NonNull public final ConstraintLayout layoutSeven;
  /** The Layout six. */
  @NonNull public final ConstraintLayout layoutSix;
  /** The Layout three. */
  @NonNull public final ConstraintLayout layoutThree;
  /** The Layout two. */
  @NonNull public final ConstraintLayout layoutTwo;
  /** The Progress bar. */
  @NonNull public final ProgressBar progressBar;
  /** The Recycler one. */
  @NonNull public final RecyclerView recyclerOne;
  /** The Recycler three. */
  @NonNull public final RecyclerView recyclerThree;
  /** The Recycler two. */
  @NonNull public final RecyclerView recyclerTwo;
  /** The Text five. */
  @NonNull public final TextView textFive;
  /** The Text four. */
  @NonNull public final TextView textFour;
  /** The Text one. */
  @NonNull public final TextView textOne;
  /** The Text six. */
  @NonNull public final TextView textSix;
  /** The Text three. */
  @NonNull public final TextView textThree;
  /** The Text two. */
  @NonNull public final TextView textTwo;

  /**
   * Arguments are positional, and this order, not the alphabetical field list above, decides which
   * view each field gets. For example, avatarImage is declared first but is passed twentieth,
   * after the layouts.
   */
  public ActivityHouseholdBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonFive,
      @NonNull AppCompatButton buttonSix,
      @NonNull AppCompatButton buttonSeven,
      @NonNull CardView cardOne,
      @NonNull CardView cardTwo,
      @NonNull CardView cardThree,
      @NonNull CardView cardFour,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix,
      @NonNull ConstraintLayout layoutSeven,
      @NonNull CircularImageView avatarImage,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerThree,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull TextView textSix) {
    // Every field is final, so each one must be assigned here exactly once; dropping an assignment
    // fails to compile.
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
