package com.selrivo.user.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Typed references to views of one layout whose root is a NestedScrollView; the constructor stores
 * them and does nothing else.
 */
public final class ActivityPaymentBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteInput;

  @NonNull
  public final AppCompatButton buttonFive;

  @NonNull
  public final AppCompatButton buttonFour;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editTextOne;

  @NonNull
  public final AppCompatEditText editTextTwo;

  @NonNull
  public final AppCompatEditText editTextThree;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A separate field from rootView of the same type. The constructor accepts the same instance for
   * both, or different ones.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatRadioButton radioThree;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Typed as ArchivoTextViewRegular, unlike the other text fields, so only that subclass can be
   * passed here.
   */
  @NonNull
  public final ArchivoTextViewRegular textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Buttons are taken in the order Five, Four, One, Three, Two, not numeric order. All five share
   * one type, so passing them in numeric order compiles but wires the wrong fields. The same risk
   * applies to each run of edit texts, radio buttons, recyclers and plain text views.
   */
  public ActivityPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteInput,
      @NonNull AppCompatButton buttonFive, @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatButton buttonTwo, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour, @NonNull View divider,
      @NonNull AppCompatEditText editTextOne, @NonNull AppCompatEditText editTextTwo,
      @NonNull AppCompatEditText editTextThree, @NonNull AppCompatImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatRadioButton radioOne,
      @NonNull AppCompatRadioButton radioTwo, @NonNull AppCompatRadioButton radioThree,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull ArchivoTextViewRegular textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven) {
    this.rootView = rootView;
    this.autoCompleteInput = autoCompleteInput;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.divider = divider;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioGroup = radioGroup;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textInputLayout = textInputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }
}
