/*
 * Binds the test environment layout. bind finds thirteen children (nine radio buttons, two edit
 * texts, a radio group and a status text) under a ConstraintLayout root and stores them in final
 * fields. If any id cannot be found, it throws naming the first such id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

/**
 * Fields are public and final and are set once by the constructor. getRoot exposes the
 * ConstraintLayout passed as the first constructor argument.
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

  /**
   * The group is looked up by its own id like the buttons. bind does not check which buttons sit
   * inside it, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioEight;

  @NonNull
  public final TextView statusText;

  /**
   * Looked up last, so if it and an earlier view are both absent, the earlier view's id is the one
   * reported.
   */
  @NonNull
  public final RadioButton custom;

  /**
   * Nine RadioButton parameters share one type, so the argument order in bind is the only thing
   * tying each to its field. Swapping radioSix and radioSeven there would still compile.
   */
  public ActivityTestEnvBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioFive,
      @NonNull AppCompatEditText editTextFirst, @NonNull AppCompatEditText editTextSecond,
      @NonNull RadioButton radioSix, @NonNull RadioButton radioSeven,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioEight,
      @NonNull TextView statusText, @NonNull RadioButton custom) {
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
    this.custom = custom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test_env, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestEnvBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it names the view that was missing.
    int id;
    // Every null result breaks out of this block; only the return at its end leaves it normally.
    missingId: {
      id = R.id.radioOne;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the id.
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }
      id = R.id.radioTwo;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }
      id = R.id.radioThree;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }
      id = R.id.radioFour;
      RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }
      id = R.id.radioFive;
      RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }
      id = R.id.editTextFirst;
      AppCompatEditText editTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirst == null) {
        break missingId;
      }
      id = R.id.editTextSecond;
      AppCompatEditText editTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecond == null) {
        break missingId;
      }
      id = R.id.radioSix;
      RadioButton radioSix = ViewBindings.findChildViewById(rootView, id);
      if (radioSix == null) {
        break missingId;
      }
      id = R.id.radioSeven;
      RadioButton radioSeven = ViewBindings.findChildViewById(rootView, id);
      if (radioSeven == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.radioEight;
      RadioButton radioEight = ViewBindings.findChildViewById(rootView, id);
      if (radioEight == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.custom;
      RadioButton custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }
      // Casts the root and passes the thirteen children in the constructor's order. radioGroup
      // comes between radioSeven and radioEight, matching the parameter list.
      return new ActivityTestEnvBinding((ConstraintLayout) rootView, radioOne, radioTwo, radioThree,
          radioFour, radioFive, editTextFirst, editTextSecond, radioSix, radioSeven, radioGroup,
          radioEight, statusText, custom);
    }
    // For example, with statusText absent, every lookup through radioEight succeeds, id becomes
    // R.id.statusText, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
