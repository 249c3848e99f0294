/*
 * Binds the layout_daily_help_phone_bottom_sheet layout, a LinearLayout root with an EditText and
 * a Button. Both inflate methods finish in bind, which finds the two views by ID and throws with
 * the resource name of whichever is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The phone-number sheet of the daily-help profile: the number input and its submit button.
 */
public final class LayoutDailyHelpPhoneBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final Button submitButton;

  /**
   * Public constructor: callers may build the binding directly from their own views, bypassing the
   * lookups in bind.
   */
  public LayoutDailyHelpPhoneBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneNumberInput, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.phoneNumberInput = phoneNumberInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyHelpPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyHelpPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent at most once, below. parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_daily_help_phone_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyHelpPhoneBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_number_input;
      // Searched among the root's children by the snake_case ID phone_number_input. The root
      // itself is never a match.
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires a LinearLayout root.
      return new LayoutDailyHelpPhoneBottomSheetBinding((LinearLayout) rootView, phoneNumberInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
