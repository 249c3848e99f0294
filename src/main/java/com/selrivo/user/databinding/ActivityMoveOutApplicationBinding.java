package com.selrivo.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * The type Activity move out application binding.
 */
public final class ActivityMoveOutApplicationBinding implements ViewBinding {
  /**
   * This is separate from the scrollView field, although both are NestedScrollViews; getRoot
   * always returns this one.
   */
  @NonNull public final NestedScrollView rootView;

  /** The Button one. */
  @NonNull public final AppCompatButton buttonOne;
  /** The Button three. */
  @NonNull public final AppCompatButton buttonThree;
  /** The Button two. */
  @NonNull public final AppCompatButton buttonTwo;
  /** The Check box. */
  @NonNull public final AppCompatCheckBox checkBox;
  /** The Image view. */
  @NonNull public final AppCompatImageView imageView;
  /** The Label text. */
  @NonNull public final TextView labelText;
  /** The Layout four. */
  @NonNull public final ConstraintLayout layoutFour;
  /** The Layout one. */
  @NonNull public final ConstraintLayout layoutOne;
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
  /** The Recycler two. */
  @NonNull public final RecyclerView recyclerTwo;
  /** The Scroll view. */
  @NonNull public final NestedScrollView scrollView;
  /** The Semi bold text. */
  @NonNull public final ArchivoTextViewSemiBold semiBoldText;
  /** The Text eight. */
  @NonNull public final TextView textEight;
  /** The Text five. */
  @NonNull public final TextView textFive;
  /** The Text four. */
  @NonNull public final TextView textFour;
  /** The Text nine. */
  @NonNull public final TextView textNine;
  /** The Text one. */
  @NonNull public final TextView textOne;
  /** The Text seven. */
  @NonNull public final TextView textSeven;
  /** The Text six. */
  @NonNull public final TextView textSix;
  /** The Text three. */
  @NonNull public final TextView textThree;
  /** The Text two. */
  @NonNull public final TextView textTwo;
  /** The View five. */
  @NonNull public final View viewFive;
  /** The View four. */
  @NonNull public final View viewFour;
  /** The View one. */
  @NonNull public final View viewOne;
  /** The View three. */
  @NonNull public final View viewThree;
  /** The View two. */
  @NonNull public final View viewTwo;

  /**
   * labelText sits between buttonTwo and buttonThree, and semiBoldText between textEight and
   * textNine, out of step with the field list. Arguments bind by this position only.
   */
  public ActivityMoveOutApplicationBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo,
      @NonNull TextView labelText,
      @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour,
      @NonNull View viewOne,
      @NonNull View viewTwo,
      @NonNull View viewThree,
      @NonNull View viewFour,
      @NonNull View viewFive,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull TextView textSix,
      @NonNull TextView textSeven,
      @NonNull TextView textEight,
      @NonNull ArchivoTextViewSemiBold semiBoldText,
      @NonNull TextView textNine) {
    // Every field is final, so each must be assigned here exactly once; a missing assignment fails
    // to compile.
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.labelText = labelText;
    this.buttonThree = buttonThree;
    this.checkBox = checkBox;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.imageView = imageView;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.scrollView = scrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.semiBoldText = semiBoldText;
    this.textNine = textNine;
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
