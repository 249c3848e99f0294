/*
 * Gives typed references to the views of the guest pre-approval layout, so callers reach each view
 * through a field instead of a runtime id lookup. A binding comes from inflate, which inflates
 * R.layout.layout_guest_preapproval and passes the root on to bind, or from bind called on a root
 * that is already inflated. bind finds all 25 child views by id in a fixed order and only then
 * calls the constructor, which just stores them. Either every field is set or no binding is made
 * at all.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The guest pre-approval card: once or frequent dates, time and duration, and the option rows.
 */
public final class LayoutGuestPreapprovalBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns this same LinearLayout
   * that bind cast from the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final LinearLayout dateRangeLayout;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView entryInfoText;

  @NonNull
  public final LinearLayout extraOptionLayout;

  @NonNull
  public final LinearLayout guestNumberLayout;

  @NonNull
  public final LinearLayout onceDateLayout;

  @NonNull
  public final TextView onceDateText;

  @NonNull
  public final LinearLayout preApproveOptionLayout;

  @NonNull
  public final TextView singleDayText;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout singleDayLayout;

  /**
   * Declared as a plain View, so only View members such as setVisibility are available on it
   * without a cast; the same holds for startTimeDivider and endTimeDivider.
   */
  @NonNull
  public final View singleDayDivider;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final View startTimeDivider;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final View endTimeDivider;

  public LayoutGuestPreapprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabelText,
      @NonNull LinearLayout dateRangeLayout,
      @NonNull LinearLayout durationContainer,
      @NonNull LinearLayout durationLayout,
      @NonNull TextView durationText,
      @NonNull LinearLayout endDateLayout,
      @NonNull TextView endDateText,
      @NonNull TextView entryInfoText,
      @NonNull LinearLayout extraOptionLayout,
      @NonNull LinearLayout guestNumberLayout,
      @NonNull LinearLayout onceDateLayout,
      @NonNull TextView onceDateText,
      @NonNull LinearLayout preApproveOptionLayout,
      @NonNull TextView singleDayText,
      @NonNull LinearLayout startDateLayout,
      @NonNull TextView startDateText,
      @NonNull LinearLayout timeContainer,
      @NonNull LinearLayout timeLayout,
      @NonNull TextView timeText,
      @NonNull LinearLayout singleDayLayout,
      @NonNull View singleDayDivider,
      @NonNull LinearLayout startTimeLayout,
      @NonNull View startTimeDivider,
      @NonNull LinearLayout endTimeLayout,
      @NonNull View endTimeDivider) {
    // All fields are final, so the set of views is fixed for the life of the binding; views from a
    // new inflate need a new binding instance.
    this.rootView = rootView;
    this.dateLabelText = dateLabelText;
    this.dateRangeLayout = dateRangeLayout;
    this.durationContainer = durationContainer;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.endDateLayout = endDateLayout;
    this.endDateText = endDateText;
    this.entryInfoText = entryInfoText;
    this.extraOptionLayout = extraOptionLayout;
    this.guestNumberLayout = guestNumberLayout;
    this.onceDateLayout = onceDateLayout;
    this.onceDateText = onceDateText;
    this.preApproveOptionLayout = preApproveOptionLayout;
    this.singleDayText = singleDayText;
    this.startDateLayout = startDateLayout;
    this.startDateText = startDateText;
    this.timeContainer = timeContainer;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.singleDayLayout = singleDayLayout;
    this.singleDayDivider = singleDayDivider;
    this.startTimeLayout = startTimeLayout;
    this.startTimeDivider = startTimeDivider;
    this.endTimeLayout = endTimeLayout;
    this.endTimeDivider = endTimeDivider;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes have no parent type to build layout
   * params from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutGuestPreapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuestPreapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so that it can build layout params that match the
    // parent's type. Attaching is forced off here and done below with addView, so the root is
    // added exactly once.
    View root = inflater.inflate(R.layout.layout_guest_preapproval, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestPreapprovalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the throw below. The block itself always ends in a return, so that throw is reached only
    // through a break.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If both date_label_text and
      // time_text were absent, only date_label_text would be reported.
      id = R.id.date_label_text;
      // findChildViewById is generic, so the declared type of the variable picks the cast. A view
      // with this id but of another class fails with ClassCastException here instead of returning
      // null.
      TextView dateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      id = R.id.date_range_layout;
      LinearLayout dateRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLayout == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.entry_info_text;
      TextView entryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (entryInfoText == null) {
        break missingId;
      }

      id = R.id.extra_option_layout;
      LinearLayout extraOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionLayout == null) {
        break missingId;
      }

      id = R.id.guest_number_layout;
      LinearLayout guestNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestNumberLayout == null) {
        break missingId;
      }

      id = R.id.once_date_layout;
      LinearLayout onceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (onceDateLayout == null) {
        break missingId;
      }

      id = R.id.once_date_text;
      TextView onceDateText = ViewBindings.findChildViewById(rootView, id);
      if (onceDateText == null) {
        break missingId;
      }

      id = R.id.pre_approve_option_layout;
      LinearLayout preApproveOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (preApproveOptionLayout == null) {
        break missingId;
      }

      id = R.id.single_day_text;
      TextView singleDayText = ViewBindings.findChildViewById(rootView, id);
      if (singleDayText == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.single_day_layout;
      LinearLayout singleDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleDayLayout == null) {
        break missingId;
      }

      id = R.id.single_day_divider;
      // Declared as View, so a view of any class that carries this id is accepted.
      View singleDayDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleDayDivider == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time_divider;
      View startTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (startTimeDivider == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_divider;
      View endTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (endTimeDivider == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Otherwise this cast throws ClassCastException,
      // even after every child lookup has succeeded.
      return new LayoutGuestPreapprovalBinding((LinearLayout) rootView, dateLabelText, dateRangeLayout, durationContainer, durationLayout, durationText, endDateLayout, endDateText, entryInfoText, extraOptionLayout, guestNumberLayout, onceDateLayout, onceDateText, preApproveOptionLayout, singleDayText, startDateLayout, startDateText, timeContainer, timeLayout, timeText, singleDayLayout, singleDayDivider, startTimeLayout, startTimeDivider, endTimeLayout, endTimeDivider);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName returns the package:type/entry form, for example
    // com.selrivo.user:id/time_text.
    String missingId = rootView.getResources().getResourceName(id);
    // With time_text missing, the message reads "Missing required view with ID:
    // com.selrivo.user:id/time_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
