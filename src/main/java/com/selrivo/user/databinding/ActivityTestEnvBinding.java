package com.selrivo.user.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the radio buttons, the radio group, two edit fields and a status text of the test
 * environment layout.
 */
public final class ActivityTestEnvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final AppCompatEditText editTextFirst;

  @NonNull
  public final AppCompatEditText editTextSecond;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RadioButton radioSeven;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioEight;

  @NonNull
  public final TextView statusText;

  /**
   * Eight RadioButton parameters are stored by position, so swapping any two compiles and silently
   * binds the wrong button. The same holds for editTextFirst and editTextSecond. radioSix to
   * radioEight come after the edit fields, not after radioFive.
   */
  public ActivityTestEnvBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioFive,
      @NonNull AppCompatEditText editTextFirst, @NonNull AppCompatEditText editTextSecond,
      @NonNull RadioButton radioSix, @NonNull RadioButton radioSeven,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioEight,
      @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioGroup = radioGroup;
    this.radioEight = radioEight;
    this.statusText = statusText;
  }
}
