/*
 * Looks up every view the edit-profile screen needs inside one root view and stores each in a
 * field of the target activity, then sets those fields back to null on unbind. The constructor
 * must run first, on the UI thread, with a source view whose hierarchy contains every listed id.
 * Unbind may then run only once, because it clears the stored target and a second call throws. The
 * constructor and unbind work on the same set of activity fields, so adding or removing a view
 * means editing both lists.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.utilities.ExpandableHeightGridView;

public class DailyHelpEditProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; a null here is how unbind tells that the bindings were
   * already cleared.
   */
  public DailyHelpEditProfileActivity target;

  @UiThread
  public DailyHelpEditProfileActivity_ViewBinding(DailyHelpEditProfileActivity target, View source) {
    this.target = target;

    // Fields of the activity are written directly, so they must not be private there and must have
    // these exact names and compatible types.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircularImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", AppCompatTextView.class);
    target.helperDetails = Utils.findRequiredViewAsType(source, R.id.helper_details, "field 'helperDetails'", AppCompatTextView.class);
    target.freeSlotLayoutGroup = Utils.findRequiredViewAsType(source, R.id.free_slot_layout_group, "field 'freeSlotLayoutGroup'", LinearLayout.class);
    target.slotMorningText = Utils.findRequiredViewAsType(source, R.id.slot_morning_text, "field 'slotMorningText'", AppCompatTextView.class);
    target.slotAfternoonText = Utils.findRequiredViewAsType(source, R.id.slot_afternoon_text, "field 'slotAfternoonText'", AppCompatTextView.class);
    target.slotEveningText = Utils.findRequiredViewAsType(source, R.id.slot_evening_text, "field 'slotEveningText'", AppCompatTextView.class);
    target.noFreeTimeSlot = Utils.findRequiredViewAsType(source, R.id.no_free_time_slot, "field 'noFreeTimeSlot'", AppCompatTextView.class);
    target.slotMorningLayout = Utils.findRequiredViewAsType(source, R.id.slot_morning_layout, "field 'slotMorningLayout'", LinearLayout.class);
    target.slotAfternoonLayout = Utils.findRequiredViewAsType(source, R.id.slot_afternoon_layout, "field 'slotAfternoonLayout'", LinearLayout.class);
    target.slotEveningLayout = Utils.findRequiredViewAsType(source, R.id.slot_evening_layout, "field 'slotEveningLayout'", LinearLayout.class);
    target.contactNoText = Utils.findRequiredViewAsType(source, R.id.contact_no_text, "field 'contactNoText'", AppCompatTextView.class);
    target.editContactNo = Utils.findRequiredViewAsType(source, R.id.edit_contact_no, "field 'editContactNo'", AppCompatTextView.class);
    target.editTimeSlots = Utils.findRequiredViewAsType(source, R.id.edit_time_slots, "field 'editTimeSlots'", AppCompatTextView.class);
    // The bottom-sheet views and all of its content layouts are searched from the same source view
    // as the profile views. The sheet therefore has to sit inside the activity's own view
    // hierarchy; if it is inflated elsewhere, these required lookups fail.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.basic_modal_bottom_sheet, "field 'bottomSheetLayout'", ConstraintLayout.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'dialogHeader'", TextView.class);
    // The field name and the id differ here (sub_progress_bar goes into dialogProgressBar, typed
    // as a LinearLayout), so a rename on either side must keep this pairing.
    target.dialogProgressBar = Utils.findRequiredViewAsType(source, R.id.sub_progress_bar, "field 'dialogProgressBar'", LinearLayout.class);
    target.selrivoCodeContentLayout = Utils.findRequiredViewAsType(source, R.id.selrivo_code_content_layout, "field 'selrivoCodeContentLayout'", LinearLayout.class);
    target.selrivoCodeDesc = Utils.findRequiredViewAsType(source, R.id.selrivo_code_desc, "field 'selrivoCodeDesc'", TextView.class);
    target.codeEditPinView = Utils.findRequiredViewAsType(source, R.id.code_edit_pin_view, "field 'codeEditPinView'", PinEntryEditText.class);
    target.codeHelperErrorText = Utils.findRequiredViewAsType(source, R.id.code_helper_error_text, "field 'codeHelperErrorText'", TextView.class);
    target.selrivoCodeVerifyDetailsBtn = Utils.findRequiredViewAsType(source, R.id.selrivo_code_verify_details_btn, "field 'selrivoCodeVerifyDetailsBtn'", Button.class);
    target.editNoContentLayout = Utils.findRequiredViewAsType(source, R.id.edit_no_content_layout, "field 'editNoContentLayout'", LinearLayout.class);
    target.editNoEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_no_edit_text_layout, "field 'editNoEditTextLayout'", TextInputLayout.class);
    target.editNoRequestBtn = Utils.findRequiredViewAsType(source, R.id.edit_no_request_btn, "field 'editNoRequestBtn'", Button.class);
    target.contactOtpContentLayout = Utils.findRequiredViewAsType(source, R.id.contact_otp_content_layout, "field 'contactOtpContentLayout'", ConstraintLayout.class);
    target.mobileNumView = Utils.findRequiredViewAsType(source, R.id.mobile_num_view, "field 'mobileNumView'", TextView.class);
    target.editNumberBtn = Utils.findRequiredViewAsType(source, R.id.edit_number_btn, "field 'editNumberBtn'", ImageView.class);
    target.pinEntryViewContactOtp = Utils.findRequiredViewAsType(source, R.id.pin_entry_view_contact_otp, "field 'pinEntryViewContactOtp'", PinEntryEditText.class);
    target.contactOtpCallHint = Utils.findRequiredViewAsType(source, R.id.contact_otp_call_hint, "field 'contactOtpCallHint'", TextView.class);
    target.contactOtpResendView = Utils.findRequiredViewAsType(source, R.id.contact_otp_resend_view, "field 'contactOtpResendView'", TextView.class);
    target.contactOtpError = Utils.findRequiredViewAsType(source, R.id.contact_otp_error, "field 'contactOtpError'", TextView.class);
    target.verifyContactOtpBtn = Utils.findRequiredViewAsType(source, R.id.verify_contact_otp_btn, "field 'verifyContactOtpBtn'", Button.class);
    target.verifyModeContentLayout = Utils.findRequiredViewAsType(source, R.id.verify_mode_content_layout, "field 'verifyModeContentLayout'", LinearLayout.class);
    target.verifyModeDesc = Utils.findRequiredViewAsType(source, R.id.verify_mode_desc, "field 'verifyModeDesc'", TextView.class);
    target.selrivoCodeBtn = Utils.findRequiredViewAsType(source, R.id.selrivo_code_btn, "field 'selrivoCodeBtn'", Button.class);
    target.otpBtn = Utils.findRequiredViewAsType(source, R.id.otp_btn, "field 'otpBtn'", Button.class);
    target.verifySlotOtpContentLayout = Utils.findRequiredViewAsType(source, R.id.verify_slot_otp_content_layout, "field 'verifySlotOtpContentLayout'", ConstraintLayout.class);
    target.verifySlotOtpDesc = Utils.findRequiredViewAsType(source, R.id.verify_slot_otp_desc, "field 'verifySlotOtpDesc'", TextView.class);
    target.pinEntryViewFreeSlot = Utils.findRequiredViewAsType(source, R.id.pin_entry_view_free_slot, "field 'pinEntryViewFreeSlot'", PinEntryEditText.class);
    target.resendSlotOtpView = Utils.findRequiredViewAsType(source, R.id.resend_slot_otp_view, "field 'resendSlotOtpView'", TextView.class);
    target.otpOnCallHint = Utils.findRequiredViewAsType(source, R.id.otp_on_call_hint, "field 'otpOnCallHint'", TextView.class);
    target.freeSlotOtpError = Utils.findRequiredViewAsType(source, R.id.free_slot_otp_error, "field 'freeSlotOtpError'", TextView.class);
    target.verifyDetailsBtn = Utils.findRequiredViewAsType(source, R.id.verify_details_btn, "field 'verifyDetailsBtn'", Button.class);
    target.timeSlotContentLayout = Utils.findRequiredViewAsType(source, R.id.time_slot_content_layout, "field 'timeSlotContentLayout'", LinearLayout.class);
    // This id is camel case and the next one is all lower case, unlike the snake-case ids above;
    // R.id names must match the layout exactly.
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", ExpandableHeightGridView.class);
    target.showSelectedB = Utils.findRequiredViewAsType(source, R.id.showselected_b, "field 'showSelectedB'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // Copies the target into a local before clearing the member, so the activity's fields can
    // still be nulled after this binder has dropped its reference.
    DailyHelpEditProfileActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing, so the caller has to pair each
    // bind with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so any later call fails at the check above even if the
    // nulling below is interrupted.
    this.target = null;

    // Each field assigned in the constructor is nulled, in the same order, so the activity holds
    // no view references after unbinding. Any later access to these fields in the activity gets
    // null.
    target.profileImage = null;
    target.userName = null;
    target.helperDetails = null;
    target.freeSlotLayoutGroup = null;
    target.slotMorningText = null;
    target.slotAfternoonText = null;
    target.slotEveningText = null;
    target.noFreeTimeSlot = null;
    target.slotMorningLayout = null;
    target.slotAfternoonLayout = null;
    target.slotEveningLayout = null;
    target.contactNoText = null;
    target.editContactNo = null;
    target.editTimeSlots = null;
    target.bottomSheetLayout = null;
    target.dialogHeader = null;
    target.dialogProgressBar = null;
    target.selrivoCodeContentLayout = null;
    target.selrivoCodeDesc = null;
    target.codeEditPinView = null;
    target.codeHelperErrorText = null;
    target.selrivoCodeVerifyDetailsBtn = null;
    target.editNoContentLayout = null;
    target.editNoEditTextLayout = null;
    target.editNoRequestBtn = null;
    target.contactOtpContentLayout = null;
    target.mobileNumView = null;
    target.editNumberBtn = null;
    target.pinEntryViewContactOtp = null;
    target.contactOtpCallHint = null;
    target.contactOtpResendView = null;
    target.contactOtpError = null;
    target.verifyContactOtpBtn = null;
    target.verifyModeContentLayout = null;
    target.verifyModeDesc = null;
    target.selrivoCodeBtn = null;
    target.otpBtn = null;
    target.verifySlotOtpContentLayout = null;
    target.verifySlotOtpDesc = null;
    target.pinEntryViewFreeSlot = null;
    target.resendSlotOtpView = null;
    target.otpOnCallHint = null;
    target.freeSlotOtpError = null;
    target.verifyDetailsBtn = null;
    target.timeSlotContentLayout = null;
    target.expandableList = null;
    target.showSelectedB = null;
  }
}
