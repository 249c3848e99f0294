/*
 * Binds the fragment_forgot_password layout: a ScrollView root with thirteen required children.
 * These are two AppCompatEditText inputs, their LinearLayout containers, a RelativeLayout under
 * progressBarLayout, several TextViews, two Buttons and a plain View under v_divider. bind looks
 * them up in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Private ScrollView root, only reachable through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText numberInput;

  @NonNull
  public final AppCompatEditText emailInput;

  /**
   * A RelativeLayout container, not a ProgressBar, so callers toggle it as a layout.
   */
  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView changeEmailPhone;

  /**
   * numberLayout and emailLayout are separate LinearLayouts holding the two inputs; the binding
   * only finds them.
   */
  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final LinearLayout emailLayout;

  /**
   * TextView under id dataLinkview, looked up with that exact spelling.
   */
  @NonNull
  public final TextView dataLinkview;

  /**
   * TextView under id termview_fp; the field drops the underscore but the lookup uses the id as
   * spelled.
   */
  @NonNull
  public final TextView termviewFp;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button recoverPwdButton;

  /**
   * A plain View under v_divider, with no type requirement beyond View.
   */
  @NonNull
  public final View vDivider;

  /**
   * A plain Button under testEnvSelection, found like the other required views.
   */
  @NonNull
  public final Button testEnvSelection;

  /**
   * Fourteen parameters stored one to one with no checks; the positions must match the call at the
   * end of bind.
   */
  public FragmentForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText numberInput,
      @NonNull AppCompatEditText emailInput,
      @NonNull RelativeLayout progressBarLayout,
      @NonNull TextView countryCode,
      @NonNull TextView changeEmailPhone,
      @NonNull LinearLayout numberLayout,
      @NonNull LinearLayout emailLayout,
      @NonNull TextView dataLinkview,
      @NonNull TextView termviewFp,
      @NonNull TextView title,
      @NonNull Button recoverPwdButton,
      @NonNull View vDivider,
      @NonNull Button testEnvSelection) {
    this.rootView = rootView;
    this.numberInput = numberInput;
    this.emailInput = emailInput;
    this.progressBarLayout = progressBarLayout;
    this.countryCode = countryCode;
    this.changeEmailPhone = changeEmailPhone;
    this.numberLayout = numberLayout;
    this.emailLayout = emailLayout;
    this.dataLinkview = dataLinkview;
    this.termviewFp = termviewFp;
    this.title = title;
    this.recoverPwdButton = recoverPwdButton;
    this.vDivider = vDivider;
    this.testEnvSelection = testEnvSelection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so bind receives the ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of thirteen lookups; ids here mix camel case with snake case such as termview_fp and
      // v_divider.
      id = R.id.numberInput;
      AppCompatEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.changeEmailPhone;
      TextView changeEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailPhone == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.dataLinkview;
      TextView dataLinkview = ViewBindings.findChildViewById(rootView, id);
      if (dataLinkview == null) {
        break missingId;
      }

      id = R.id.termview_fp;
      TextView termviewFp = ViewBindings.findChildViewById(rootView, id);
      if (termviewFp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recoverPwdButton;
      // A view under recoverPwdButton that is not a Button or subclass fails with
      // ClassCastException at this assignment.
      Button recoverPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdButton == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.testEnvSelection;
      Button testEnvSelection = ViewBindings.findChildViewById(rootView, id);
      if (testEnvSelection == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, numberInput, emailInput, progressBarLayout, countryCode, changeEmailPhone, numberLayout, emailLayout, dataLinkview, termviewFp, title, recoverPwdButton, vDivider, testEnvSelection);
    }
    // Example: if countryCode is missing, the three earlier lookups succeeded, id equals
    // R.id.countryCode, and its name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
