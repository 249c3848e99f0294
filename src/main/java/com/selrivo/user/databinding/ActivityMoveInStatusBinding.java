/*
 * Holds typed references to the thirty-two views of the activity_move_in_status layout, rooted in
 * a NestedScrollView. inflate produces the tree and passes it to bind. bind looks up each id in a
 * fixed order, throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds the binding through the private constructor. Four ConstraintLayouts are bound alongside
 * the text, image and plain views. Every reference is final, set once, and non-null for the life
 * of the instance.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class ActivityMoveInStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView, so this binding accepts only
   * a root of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewMoveInStatus;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewSecondaryAction;

  @NonNull
  public final TextView textViewTertiaryAction;

  /**
   * One of four ConstraintLayout fields, with constraintLayoutRejected, constraintLayoutMoveIn and
   * constraintLayoutGatepass. The lookup in bind casts to that type, so each matching view in the
   * layout must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAction;

  /**
   * Declared as TextView, as are buttonRules, buttonSendReminder, buttonReject, reminderButton and
   * sendReminderButton. Any TextView subclass under those ids passes the cast, but callers see
   * only TextView methods.
   */
  @NonNull
  public final TextView buttonAction;

  @NonNull
  public final TextView textViewFlatDetails;

  @NonNull
  public final TextView textViewMoveInDate;

  @NonNull
  public final TextView buttonRules;

  /**
   * Typed as plain View, so the id may belong to a view of any class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewSubmittedOn;

  @NonNull
  public final TextView textViewStatusInfo;

  /**
   * Bound from button_send_reminder. reminderButton and sendReminderButton are separate fields
   * bound from reminder_button and send_reminder_button, so all three ids must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView buttonSendReminder;

  @NonNull
  public final ConstraintLayout constraintLayoutRejected;

  @NonNull
  public final ImageView imageViewReject;

  @NonNull
  public final TextView textViewReject;

  @NonNull
  public final TextView buttonReject;

  @NonNull
  public final ConstraintLayout constraintLayoutMoveIn;

  @NonNull
  public final ConstraintLayout constraintLayoutGatepass;

  @NonNull
  public final TextView textViewReminderTime;

  @NonNull
  public final TextView textViewReason;

  @NonNull
  public final TextView textViewReasonTitle;

  @NonNull
  public final TextView textViewGatepass;

  @NonNull
  public final TextView textViewGatepassFlat;

  @NonNull
  public final TextView textViewGatepassDate;

  @NonNull
  public final TextView textViewGatepassInfo;

  @NonNull
  public final TextView reminderButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView documentName;
  /**
   * Last field, last lookup in bind and last constructor argument; the three orders match.
   */
  @NonNull
  public final TextView sendReminderButton;


  /**
   * Private, so instances come only from bind. Argument order mirrors the call at the end of bind.
   * Since most parameters share the TextView type, swapping two would still compile and would
   * silently put the wrong view in a field.
   */
  private ActivityMoveInStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewMoveInStatus,
      @NonNull TextView textViewAction,
      @NonNull TextView textViewSecondaryAction,
      @NonNull TextView textViewTertiaryAction,
      @NonNull ConstraintLayout layoutAction,
      @NonNull TextView buttonAction,
      @NonNull TextView textViewFlatDetails,
      @NonNull TextView textViewMoveInDate,
      @NonNull TextView buttonRules,
      @NonNull View divider1,
      @NonNull ImageView imageViewStatus,
      @NonNull TextView textViewStatus,
      @NonNull TextView textViewSubmittedOn,
      @NonNull TextView textViewStatusInfo,
      @NonNull TextView buttonSendReminder,
      @NonNull ConstraintLayout constraintLayoutRejected,
      @NonNull ImageView imageViewReject,
      @NonNull TextView textViewReject,
      @NonNull TextView buttonReject,
      @NonNull ConstraintLayout constraintLayoutMoveIn,
      @NonNull ConstraintLayout constraintLayoutGatepass,
      @NonNull TextView textViewReminderTime,
      @NonNull TextView textViewReason,
      @NonNull TextView textViewReasonTitle,
      @NonNull TextView textViewGatepass,
      @NonNull TextView textViewGatepassFlat,
      @NonNull TextView textViewGatepassDate,
      @NonNull TextView textViewGatepassInfo,
      @NonNull TextView reminderButton,
      @NonNull TextView titleView,
      @NonNull TextView documentName, @NonNull TextView sendReminderButton) {
    // Assigning this field first changes nothing: each final field gets exactly one assignment
    // before the constructor returns, in whatever order.
    this.sendReminderButton = sendReminderButton;
    this.rootView = rootView;
    this.imageViewMoveInStatus = imageViewMoveInStatus;
    this.textViewAction = textViewAction;
    this.textViewSecondaryAction = textViewSecondaryAction;
    this.textViewTertiaryAction = textViewTertiaryAction;
    this.layoutAction = layoutAction;
    this.buttonAction = buttonAction;
    this.textViewFlatDetails = textViewFlatDetails;
    this.textViewMoveInDate = textViewMoveInDate;
    this.buttonRules = buttonRules;
    this.divider1 = divider1;
    this.imageViewStatus = imageViewStatus;
    this.textViewStatus = textViewStatus;
    this.textViewSubmittedOn = textViewSubmittedOn;
    this.textViewStatusInfo = textViewStatusInfo;
    this.buttonSendReminder = buttonSendReminder;
    this.constraintLayoutRejected = constraintLayoutRejected;
    this.imageViewReject = imageViewReject;
    this.textViewReject = textViewReject;
    this.buttonReject = buttonReject;
    this.constraintLayoutMoveIn = constraintLayoutMoveIn;
    this.constraintLayoutGatepass = constraintLayoutGatepass;
    this.textViewReminderTime = textViewReminderTime;
    this.textViewReason = textViewReason;
    this.textViewReasonTitle = textViewReasonTitle;
    this.textViewGatepass = textViewGatepass;
    this.textViewGatepassFlat = textViewGatepassFlat;
    this.textViewGatepassDate = textViewGatepassDate;
    this.textViewGatepassInfo = textViewGatepassInfo;
    this.reminderButton = reminderButton;
    this.titleView = titleView;
    this.documentName = documentName;
  }

  /**
   * Returns the NestedScrollView given to bind; every other field is a view found under it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveInStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveInStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Any
    // attachment is done explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move_in_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveInStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Each step assigns it before searching, so it still holds the
    // failed id after a break.
    int id;
    // Labeled block: a break jumps past the return to the error path, so every lookup after the
    // first miss is skipped.
    missingId: {
      id = R.id.image_view_move_in_status;
      // findChildViewById returns null when no view under rootView has the id. A non-null result
      // is cast to the declared type at this assignment, which throws ClassCastException on a
      // class mismatch.
      ImageView imageViewMoveInStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoveInStatus == null) {
        break missingId;
      }

      id = R.id.text_view_action;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.text_view_secondary_action;
      TextView textViewSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryAction == null) {
        break missingId;
      }

      id = R.id.text_view_tertiary_action;
      TextView textViewTertiaryAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewTertiaryAction == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.button_action;
      TextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.text_view_flat_details;
      TextView textViewFlatDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlatDetails == null) {
        break missingId;
      }

      id = R.id.text_view_move_in_date;
      TextView textViewMoveInDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveInDate == null) {
        break missingId;
      }

      id = R.id.button_rules;
      TextView buttonRules = ViewBindings.findChildViewById(rootView, id);
      if (buttonRules == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Plain View lookup, so no narrowing cast applies and any view class under divider1 is
      // accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.image_view_status;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_submitted_on;
      TextView textViewSubmittedOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmittedOn == null) {
        break missingId;
      }

      id = R.id.text_view_status_info;
      TextView textViewStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusInfo == null) {
        break missingId;
      }

      id = R.id.button_send_reminder;
      TextView buttonSendReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReminder == null) {
        break missingId;
      }

      id = R.id.constraint_layout_rejected;
      // A missing constraint_layout_rejected stops the search here, before the views that follow
      // are checked.
      ConstraintLayout constraintLayoutRejected = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRejected == null) {
        break missingId;
      }

      id = R.id.image_view_reject;
      ImageView imageViewReject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReject == null) {
        break missingId;
      }

      id = R.id.text_view_reject;
      TextView textViewReject = ViewBindings.findChildViewById(rootView, id);
      if (textViewReject == null) {
        break missingId;
      }

      id = R.id.button_reject;
      TextView buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.constraint_layout_move_in;
      ConstraintLayout constraintLayoutMoveIn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMoveIn == null) {
        break missingId;
      }

      id = R.id.constraint_layout_gatepass;
      ConstraintLayout constraintLayoutGatepass = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGatepass == null) {
        break missingId;
      }

      id = R.id.text_view_reminder_time;
      TextView textViewReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderTime == null) {
        break missingId;
      }

      id = R.id.text_view_reason;
      TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.text_view_reason_title;
      TextView textViewReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonTitle == null) {
        break missingId;
      }

      id = R.id.text_view_gatepass;
      TextView textViewGatepass = ViewBindings.findChildViewById(rootView, id);
      if (textViewGatepass == null) {
        break missingId;
      }

      id = R.id.text_view_gatepass_flat;
      TextView textViewGatepassFlat = ViewBindings.findChildViewById(rootView, id);
      if (textViewGatepassFlat == null) {
        break missingId;
      }

      id = R.id.text_view_gatepass_date;
      TextView textViewGatepassDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewGatepassDate == null) {
        break missingId;
      }

      id = R.id.text_view_gatepass_info;
      TextView textViewGatepassInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewGatepassInfo == null) {
        break missingId;
      }

      id = R.id.reminder_button;
      // reminder_button is checked apart from button_send_reminder above and send_reminder_button
      // below. A layout lacking several of them reports only the first one missed, in this order.
      TextView reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.send_reminder_button;
      TextView sendReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReminderButton == null) {
        break missingId;
      }


      // Reached only when all thirty-two lookups succeeded. The argument order here must match the
      // constructor's parameter list exactly, since matching types will not catch a swap.
      return new ActivityMoveInStatusBinding((NestedScrollView) rootView, imageViewMoveInStatus, textViewAction, textViewSecondaryAction, textViewTertiaryAction, layoutAction, buttonAction, textViewFlatDetails, textViewMoveInDate, buttonRules, divider1, imageViewStatus, textViewStatus, textViewSubmittedOn, textViewStatusInfo, buttonSendReminder, constraintLayoutRejected, imageViewReject, textViewReject, buttonReject, constraintLayoutMoveIn, constraintLayoutGatepass, textViewReminderTime, textViewReason, textViewReasonTitle, textViewGatepass, textViewGatepassFlat, textViewGatepassDate, textViewGatepassInfo, reminderButton, titleView, documentName, sendReminderButton);
    }
    // Turns the failed id into its resource name, e.g. the document_name entry if that lookup
    // missed, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place that tells which required view was absent, and it names just
    // the first one found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
