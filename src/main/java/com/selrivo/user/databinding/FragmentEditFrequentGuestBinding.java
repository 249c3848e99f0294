/*
 * Binds the fragment_edit_frequent_guest layout: a LinearLayout root with sixteen required
 * children, four typed as TextView and the rest as plain View. bind looks them up in a fixed order
 * from start_date to btnUpdateGuestInvite. Some ids are in snake case and some in camel case, so
 * each lookup needs the exact spelling used in the layout. The first missing id ends the lookups
 * and is named in a NullPointerException.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentEditFrequentGuestBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView endDate;

  /**
   * Typed as plain View, so any widget class satisfies the lookup. Callers can set click listeners
   * or visibility directly but must cast for anything class-specific.
   */
  @NonNull
  public final View startDateSection;

  @NonNull
  public final View endDateSection;

  @NonNull
  public final View layoutPositiveButton;

  @NonNull
  public final View layoutNegativeButton;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View crossIcon;

  /**
   * The TextView under id textStartLime, one of the camel-case ids, looked up with that exact
   * spelling.
   */
  @NonNull
  public final TextView textStartLime;

  @NonNull
  public final TextView textEndLime;

  @NonNull
  public final View startTimeLayout;

  @NonNull
  public final View endTimeLayout;

  /**
   * Like the other layout fields, this is a plain View taken from its id with no type requirement.
   */
  @NonNull
  public final View startLimitLayout;

  @NonNull
  public final View startLayout;

  @NonNull
  public final View endDateLayout;

  /**
   * Plain View under btnUpdateGuestInvite, the last id bind checks.
   */
  @NonNull
  public final View btnUpdateGuestInvite;

  /**
   * Seventeen parameters stored one to one with no checks; their positions must match the single
   * call at the end of bind.
   */
  public FragmentEditFrequentGuestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startDate,
      @NonNull TextView endDate,
      @NonNull View startDateSection,
      @NonNull View endDateSection,
      @NonNull View layoutPositiveButton,
      @NonNull View layoutNegativeButton,
      @NonNull View cancelButton,
      @NonNull View crossIcon,
      @NonNull TextView textStartLime,
      @NonNull TextView textEndLime,
      @NonNull View startTimeLayout,
      @NonNull View endTimeLayout,
      @NonNull View startLimitLayout,
      @NonNull View startLayout,
      @NonNull View endDateLayout,
      @NonNull View btnUpdateGuestInvite) {
    this.rootView = rootView;
    this.startDate = startDate;
    this.endDate = endDate;
    this.startDateSection = startDateSection;
    this.endDateSection = endDateSection;
    this.layoutPositiveButton = layoutPositiveButton;
    this.layoutNegativeButton = layoutNegativeButton;
    this.cancelButton = cancelButton;
    this.crossIcon = crossIcon;
    this.textStartLime = textStartLime;
    this.textEndLime = textEndLime;
    this.startTimeLayout = startTimeLayout;
    this.endTimeLayout = endTimeLayout;
    this.startLimitLayout = startLimitLayout;
    this.startLayout = startLayout;
    this.endDateLayout = endDateLayout;
    this.btnUpdateGuestInvite = btnUpdateGuestInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFrequentGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFrequentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_edit_frequent_guest, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFrequentGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // start_date is checked first; the id naming switches to camel case from crossIcon onward.
      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.start_date_section;
      View startDateSection = ViewBindings.findChildViewById(rootView, id);
      if (startDateSection == null) {
        break missingId;
      }

      id = R.id.end_date_section;
      View endDateSection = ViewBindings.findChildViewById(rootView, id);
      if (endDateSection == null) {
        break missingId;
      }

      id = R.id.layout_positive_button;
      View layoutPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositiveButton == null) {
        break missingId;
      }

      id = R.id.layout_negative_button;
      View layoutNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegativeButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // From here on the ids are spelled in camel case, exactly as the field names are.
      id = R.id.crossIcon;
      View crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.textStartLime;
      TextView textStartLime = ViewBindings.findChildViewById(rootView, id);
      if (textStartLime == null) {
        break missingId;
      }

      id = R.id.textEndLime;
      TextView textEndLime = ViewBindings.findChildViewById(rootView, id);
      if (textEndLime == null) {
        break missingId;
      }

      id = R.id.startTimeLayout;
      View startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.endTimeLayout;
      View endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.startLimitLayout;
      View startLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLimitLayout == null) {
        break missingId;
      }

      id = R.id.startLayout;
      View startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      View endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.btnUpdateGuestInvite;
      View btnUpdateGuestInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateGuestInvite == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the sixteen views
      // follow the constructor's parameter order.
      return new FragmentEditFrequentGuestBinding((LinearLayout) rootView, startDate, endDate, startDateSection, endDateSection, layoutPositiveButton, layoutNegativeButton, cancelButton, crossIcon, textStartLime, textEndLime, startTimeLayout, endTimeLayout, startLimitLayout, startLayout, endDateLayout, btnUpdateGuestInvite);
    }
    // Example: if startTimeLayout is missing, the ten earlier lookups succeeded, id equals
    // R.id.startTimeLayout, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
