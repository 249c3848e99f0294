package com.selrivo.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * The type Activity move in application binding.
 */
public final class ActivityMoveInApplicationBinding implements ViewBinding {
  /**
   * This is separate from the scrollView field, although both are NestedScrollViews; getRoot
   * always returns this one.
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
  /** The Button six. */
  @NonNull public final AppCompatButton buttonSix;
  /** The Button three. */
  @NonNull public final AppCompatButton buttonThree;
  /** The Button two. */
  @NonNull public final AppCompatButton buttonTwo;
  /** The Card one. */
  @NonNull public final CardView cardOne;
  /** The Card three. */
  @NonNull public final CardView cardThree;
  /** The Card two. */
  @NonNull public final CardView cardTwo;
  /** The Image five. */
  @NonNull public final AppCompatImageView imageFive;
  /** The Image four. */
  @NonNull public final AppCompatImageView imageFour;
  /** The Image one. */
  @NonNull public final AppCompatImageView imageOne;
  /** The Image seven. */
  @NonNull public final AppCompatImageView imageSeven;
  /** The Image six. */
  @NonNull public final AppCompatImageView imageSix;
  /** The Image three. */
  @NonNull public final AppCompatImageView imageThree;
  /** The Image two. */
  @NonNull public final AppCompatImageView imageTwo;
  /** The Layout five. */
  @NonNull public final ConstraintLayout layoutFive;
  /** The Layout four. */
  @NonNull public final ConstraintLayout layoutFour;
  /** The Layout one. */
  @NonNull public final ConstraintLayout layoutOne;
  /** The Layout six. */
  @NonNull public final ConstraintLayout layoutSix;
  /** The Layout three. */
  @NonNull public final ConstraintLayout layoutThree;
  /** The Layout two. */
  @NonNull public final ConstraintLayout layoutTwo;
  /** The Linear layout one. */
  @NonNull public final LinearLayout linearLayoutOne;
  /** The Linear layout two. */
  @NonNull public final LinearLayout linearLayoutTwo;
  /** The Recycler one. */
  @NonNull public final RecyclerView recyclerOne;
  /** The Recycler three. */
  @NonNull public final RecyclerView recyclerThree;
  /** The Recycler two. */
  @NonNull public final RecyclerView recyclerTwo;
  /** The Scroll view. */
  @NonNull public final NestedScrollView scrollView;
  /** The Text eight. */
  @NonNull public final TextView textEight;
  /** The Text eleven. */
  @NonNull public final TextView textEleven;
  /** The Text five. */
  @NonNull public final TextView textFive;
  /** The Text four. */
  @NonNull public final TextView textFour;
  /** The Text fourteen. */
  @NonNull public final TextView textFourteen;
  /** The Text nine. */
  @NonNull public final TextView textNine;
  /** The Text one. */
  @NonNull public final TextView textOne;
  /** The Text seven. */
  @NonNull public final TextView textSeven;
  /** The Text six. */
  @NonNull public final TextView textSix;
  /** The Text ten. */
  @NonNull public final TextView textTen;
  /** The Text thirteen. */
  @NonNull public final TextView textThirteen;
  /** The Text three. */
  @NonNull public final TextView textThree;
  /** The Text twelve. */
  @NonNull public final TextView textTwelve;
  /** The Text two. */
  @NonNull public final TextView textTwo;
  /** The View one. */
  @NonNull public final View viewOne;
  /** The View two. */
  @NonNull public final View viewTwo;

  /**
   * Forty-six positional arguments, and this order, not the alphabetical field list, binds each
   * view. Runs of one type accept a swapped pair silently: six buttons, three cards, six layouts,
   * seven images, three recyclers and fourteen TextViews. For example, exchanging textThree and
   * textFour compiles and puts each text in the other's view.
   */
  public ActivityMoveInApplicationBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonFive,
      @NonNull AppCompatButton buttonSix,
      @NonNull CardView cardOne,
      @NonNull CardView cardTwo,
      @NonNull CardView cardThree,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix,
      @NonNull View viewOne,
      @NonNull View viewTwo,
      @NonNull CircularImageView avatarImage,
      @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatImageView imageFour,
      @NonNull AppCompatImageView imageFive,
      @NonNull AppCompatImageView imageSix,
      @NonNull AppCompatImageView imageSeven,
      @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerThree,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull TextView textSix,
      @NonNull TextView textSeven,
      @NonNull TextView textEight,
      @NonNull TextView textNine,
      @NonNull TextView textTen,
      @NonNull TextView textEleven,
      @NonNull TextView textTwelve,
      @NonNull TextView textThirteen,
      @NonNull TextView textFourteen) {
    // Every field is final, so each must be assigned here exactly once. Removing or misnaming an
    // assignment fails to compile rather than leaving a null field.
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.avatarImage = avatarImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.scrollView = scrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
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
