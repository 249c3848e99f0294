/*
 * Connects a help-profile activity to its inflated layout. The constructor looks up each view by
 * resource id, casts it to the declared type and stores it in the matching activity field. It also
 * wires three clickable views to the activity's single onViewClicked handler. The binding keeps
 * its own reference to the activity and to those three views, and unbind relies on that state.
 * Calls must go constructor first, then unbind at most once; unbind nulls every field the
 * constructor set, detaches the three listeners, and a second call throws.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.utilities.ExpandableHeightGridView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the activity's views should be released. The binding owns no views itself; it only writes
 * into the activity's fields and remembers the three views that carry listeners.
 */
public class DailyHelpProfileEnhancedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to mean the bindings are
   * already cleared. The anonymous click listeners capture the constructor's target parameter, not
   * this field, so clearing it does not stop a listener that is still attached.
   */
  public DailyHelpProfileEnhancedActivity target;

  /**
   * Kept separately from target.reviewList because unbind nulls the activity field first and still
   * needs this reference to remove the click listener afterwards.
   */
  public View reviewListView;

  /**
   * The only reference to the add-free-slot button anywhere in this binding. The activity gets no
   * field for it, so without this one unbind could not detach its listener.
   */
  public View addFreeSlotView;

  /**
   * Same role as addFreeSlotView, for the save button. It exists only so unbind can clear that
   * button's listener.
   */
  public View saveView;

  /**
   * Must run on the main thread, since it reads views and sets listeners on them. The source is
   * the root of the inflated layout; every id below must be found under it.
   */
  @UiThread
  public DailyHelpProfileEnhancedActivity_ViewBinding(DailyHelpProfileEnhancedActivity target,
      View source) {
    // Stored before any lookup, so if a later lookup throws, the binding already points at a
    // partly filled activity. In that case the earlier fields stay set on the activity.
    this.target = target;

    // Reused for the three lookups that also need a click listener. Each of those needs the plain
    // View, while the other lookups need only the cast result.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent. The
    // message names the field, for example 'inviteTitle'. It also throws if the view cannot be
    // cast to the given class. So renaming or retyping a view in the layout surfaces here, when
    // the activity is bound, not at first use.
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    target.openForJobs = Utils.findRequiredViewAsType(source, R.id.open_for_jobs, "field 'openForJobs'", ConstraintLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'profileImage'", CircularImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userName'", AppCompatTextView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'userStatus'", AppCompatTextView.class);
    target.helperContactNo = Utils.findRequiredViewAsType(source, R.id.helper_contact_no, "field 'helperContactNo'", AppCompatTextView.class);
    target.verifiedImage = Utils.findRequiredViewAsType(source, R.id.verifiedImage, "field 'verifiedImage'", AppCompatImageView.class);
    target.verifiedText = Utils.findRequiredViewAsType(source, R.id.verifiedtext, "field 'verifiedText'", AppCompatTextView.class);
    target.contactContainerTv = Utils.findRequiredViewAsType(source, R.id.contact_container_tv, "field 'contactContainerTv'", AppCompatTextView.class);
    target.callImage = Utils.findRequiredViewAsType(source, R.id.call_image, "field 'callImage'", AppCompatImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", AppCompatImageView.class);
    target.gatePassImage = Utils.findRequiredViewAsType(source, R.id.gate_pass_image, "field 'gatePassImage'", AppCompatImageView.class);
    // The nested scroll view and the linear layout below are bound as separate fields. The
    // activity can therefore scroll or fill each one independently.
    target.containerNested = Utils.findRequiredViewAsType(source, R.id.container_nested, "field 'containerNested'", NestedScrollView.class);
    target.conatiner = Utils.findRequiredViewAsType(source, R.id.container, "field 'conatiner'", LinearLayout.class);
    // Hired and unhired sub-layouts, and their two value texts, are all looked up unconditionally.
    // Both variants must exist in the layout even if only one is relevant for a given profile.
    target.attendanceLayout = Utils.findRequiredViewAsType(source, R.id.attendence_layout, "field 'attendanceLayout'", CardView.class);
    target.attendancesubLayoutHired = Utils.findRequiredViewAsType(source, R.id.attendencesublayout_hired, "field 'attendancesubLayoutHired'", ConstraintLayout.class);
    target.attendancesubLayoutUnhired = Utils.findRequiredViewAsType(source, R.id.attendencesublayout_unhired, "field 'attendancesubLayoutUnhired'", ConstraintLayout.class);
    target.attendenceValueHired = Utils.findRequiredViewAsType(source, R.id.attendence_value_hired, "field 'attendenceValueHired'", AppCompatTextView.class);
    target.attendenceValueUnhired = Utils.findRequiredViewAsType(source, R.id.attendence_value_unhired, "field 'attendenceValueUnhired'", AppCompatTextView.class);
    target.recordPayment = Utils.findRequiredViewAsType(source, R.id.record_payment, "field 'recordPayment'", AppCompatTextView.class);
    target.healthMeterLayout = Utils.findRequiredViewAsType(source, R.id.health_meter_layout, "field 'healthMeterLayout'", CardView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'ratingLayout'", CardView.class);
    target.userRatingValueLayout = Utils.findRequiredViewAsType(source, R.id.user_rating_value_layout, "field 'userRatingValueLayout'", FrameLayout.class);
    // Bound as AppCompatRatingBar, with its FrameLayout wrapper bound separately on the line
    // above. The activity can then change the bar without losing the container.
    target.userRatingValue = Utils.findRequiredViewAsType(source, R.id.user_rating_value, "field 'userRatingValue'", AppCompatRatingBar.class);
    target.ratingValueTv = Utils.findRequiredViewAsType(source, R.id.rating_value_tv, "field 'ratingValueTv'", AppCompatTextView.class);
    target.ratingAction = Utils.findRequiredViewAsType(source, R.id.rating_action, "field 'ratingAction'", AppCompatTextView.class);
    target.userRatingSmry = Utils.findRequiredViewAsType(source, R.id.user_rating_smry, "field 'userRatingSmry'", AppCompatTextView.class);
    target.ratedlayout = Utils.findRequiredViewAsType(source, R.id.ratedlayout, "field 'ratedlayout'", ConstraintLayout.class);
    // Four rating-category rows follow, each as a container plus a value text. A layout missing
    // any one of the eight ids makes the whole constructor throw.
    target.punctualCL = Utils.findRequiredViewAsType(source, R.id.punctual_cl, "field 'punctualCL'", ConstraintLayout.class);
    target.regularCL = Utils.findRequiredViewAsType(source, R.id.regular_cl, "field 'regularCL'", ConstraintLayout.class);
    target.serviceCL = Utils.findRequiredViewAsType(source, R.id.service_cl, "field 'serviceCL'", ConstraintLayout.class);
    target.atitudeCL = Utils.findRequiredViewAsType(source, R.id.atitude_cl, "field 'atitudeCL'", ConstraintLayout.class);
    target.punctualValue = Utils.findRequiredViewAsType(source, R.id.punctual_value, "field 'punctualValue'", AppCompatTextView.class);
    target.regularValue = Utils.findRequiredViewAsType(source, R.id.regular_value, "field 'regularValue'", AppCompatTextView.class);
    target.serviceValue = Utils.findRequiredViewAsType(source, R.id.service_value, "field 'serviceValue'", AppCompatTextView.class);
    target.atitudeValue = Utils.findRequiredViewAsType(source, R.id.atitude_value, "field 'atitudeValue'", AppCompatTextView.class);
    // findRequiredView is used here rather than the typed variant because the plain View is needed
    // for the listener. Its description names both the field and the method, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.review_list, "field 'reviewList' and method 'onViewClicked'");
    // castView checks the same view against RecyclerView and throws, naming only the field, if the
    // type is wrong.
    target.reviewList = Utils.castView(view, R.id.review_list, "field 'reviewList'", RecyclerView.class);
    // Saved before the listener is set so unbind can reach this view even after target.reviewList
    // has been nulled.
    reviewListView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before it has
    // re-enabled itself on the main thread. A fast double tap therefore reaches onViewClicked
    // once. The listener is set on the RecyclerView container itself, not on its rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // All three listeners forward to the same activity method with the clicked view.
        // onViewClicked must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // A ConstraintLayout Group sets visibility on the views it references. Toggling this one field
    // shows or hides several views at once.
    target.editRatingGroup = Utils.findRequiredViewAsType(source, R.id.edit_rating_group, "field 'editRatingGroup'", Group.class);
    target.emptyRateLayout = Utils.findRequiredViewAsType(source, R.id.emptyRateLayout, "field 'emptyRateLayout'", ConstraintLayout.class);
    target.emptyRateDesc = Utils.findRequiredViewAsType(source, R.id.emptyRateDesc, "field 'emptyRateDesc'", AppCompatTextView.class);
    target.noRatingLayout = Utils.findRequiredViewAsType(source, R.id.no_rating_layout, "field 'noRatingLayout'", ConstraintLayout.class);
    target.noRatingDesc = Utils.findRequiredViewAsType(source, R.id.no_rating_desc, "field 'noRatingDesc'", AppCompatTextView.class);
    // The sections from here on, for work places, languages and skills, each pair a header text
    // and an expand or collapse icon with a RecyclerView. The activity receives only the views;
    // adapters and layout managers are not set here.
    target.customContainer = Utils.findRequiredViewAsType(source, R.id.custom_container, "field 'customContainer'", LinearLayout.class);
    target.worksInLayout = Utils.findRequiredViewAsType(source, R.id.works_in_layout, "field 'worksInLayout'", CardView.class);
    target.worksInTextHeader = Utils.findRequiredViewAsType(source, R.id.works_in_text_header, "field 'worksInTextHeader'", AppCompatTextView.class);
    target.workExpandCollapseIcon = Utils.findRequiredViewAsType(source, R.id.work_expand_collapse_icon, "field 'workExpandCollapseIcon'", AppCompatImageView.class);
    target.recyclerWI = Utils.findRequiredViewAsType(source, R.id.recycler_WI, "field 'recyclerWI'", RecyclerView.class);
    target.workInHouseText = Utils.findRequiredViewAsType(source, R.id.work_in_house_text, "field 'workInHouseText'", AppCompatTextView.class);
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.language_layout, "field 'languageLayout'", CardView.class);
    target.languageText = Utils.findRequiredViewAsType(source, R.id.language_text, "field 'languageText'", AppCompatTextView.class);
    target.languageExpandCollapseIcon = Utils.findRequiredViewAsType(source, R.id.language_expand_collapse_icon, "field 'languageExpandCollapseIcon'", AppCompatImageView.class);
    target.recyclerLanguages = Utils.findRequiredViewAsType(source, R.id.recycler_languages, "field 'recyclerLanguages'", RecyclerView.class);
    target.skillsLayout = Utils.findRequiredViewAsType(source, R.id.skills_layout, "field 'skillsLayout'", CardView.class);
    target.skillsText = Utils.findRequiredViewAsType(source, R.id.skills_text, "field 'skillsText'", AppCompatTextView.class);
    target.recyclerSkills = Utils.findRequiredViewAsType(source, R.id.recycler_skills, "field 'recyclerSkills'", RecyclerView.class);
    target.skillsExpandCollapseIcon = Utils.findRequiredViewAsType(source, R.id.skills_expand_collapse_icon, "field 'skillsExpandCollapseIcon'", AppCompatImageView.class);
    // The free-slot card binds an icon, text and container for each of the three day periods, plus
    // a no-slot text. All ten ids are required even when a helper has no slots.
    target.freeSlotLayout = Utils.findRequiredViewAsType(source, R.id.free_slot_layout, "field 'freeSlotLayout'", CardView.class);
    target.freeSlotText = Utils.findRequiredViewAsType(source, R.id.free_slot_text, "field 'freeSlotText'", AppCompatTextView.class);
    target.editFreeSlotIcon = Utils.findRequiredViewAsType(source, R.id.edit_free_slot_icon, "field 'editFreeSlotIcon'", AppCompatImageView.class);
    target.timeMorningIcon = Utils.findRequiredViewAsType(source, R.id.time_morning_icon, "field 'timeMorningIcon'", AppCompatImageView.class);
    target.slotMorningText = Utils.findRequiredViewAsType(source, R.id.slot_morning_text, "field 'slotMorningText'", AppCompatTextView.class);
    target.slotMorningLayout = Utils.findRequiredViewAsType(source, R.id.slot_morning_layout, "field 'slotMorningLayout'", LinearLayout.class);
    target.timeAfternoonIcon = Utils.findRequiredViewAsType(source, R.id.time_afternoon_icon, "field 'timeAfternoonIcon'", AppCompatImageView.class);
    target.slotAfternoonText = Utils.findRequiredViewAsType(source, R.id.slot_afternoon_text, "field 'slotAfternoonText'", AppCompatTextView.class);
    target.slotAfternoonLayout = Utils.findRequiredViewAsType(source, R.id.slot_afternoon_layout, "field 'slotAfternoonLayout'", LinearLayout.class);
    target.timeEveningIcon = Utils.findRequiredViewAsType(source, R.id.time_evening_icon, "field 'timeEveningIcon'", AppCompatImageView.class);
    target.slotEveningText = Utils.findRequiredViewAsType(source, R.id.slot_evening_text, "field 'slotEveningText'", AppCompatTextView.class);
    target.slotEveningLayout = Utils.findRequiredViewAsType(source, R.id.slot_evening_layout, "field 'slotEveningLayout'", LinearLayout.class);
    target.noFreeTimeSlot = Utils.findRequiredViewAsType(source, R.id.no_free_time_slot, "field 'noFreeTimeSlot'", TextView.class);
    target.addedByText = Utils.findRequiredViewAsType(source, R.id.addedByText, "field 'addedByText'", AppCompatTextView.class);
    target.passportWarning = Utils.findRequiredViewAsType(source, R.id.passport_warning, "field 'passportWarning'", AppCompatTextView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.remove_btn, "field 'removeBtn'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notifyOnEntry = Utils.findRequiredViewAsType(source, R.id.notify_on_entry, "field 'notifyOnEntry'", LinearLayout.class);
    target.notifySwitch = Utils.findRequiredViewAsType(source, R.id.notify_switch, "field 'notifySwitch'", AppCompatImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", AppCompatImageView.class);
    target.progressLoaderNotify = Utils.findRequiredViewAsType(source, R.id.progress_loader_notify, "field 'progressLoaderNotify'", ProgressBar.class);
    target.addHouseholdLayout = Utils.findRequiredViewAsType(source, R.id.add_household_layout, "field 'addHouseholdLayout'", ConstraintLayout.class);
    target.layoutLoaderCL = Utils.findRequiredViewAsType(source, R.id.layout_loader_cl, "field 'layoutLoaderCL'", ConstraintLayout.class);
    target.errorMessageLayout = Utils.findRequiredViewAsType(source, R.id.errorMessageLayout, "field 'errorMessageLayout'", LinearLayout.class);
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.errorMessageView, "field 'errorMessageView'", AppCompatTextView.class);
    // Views from here to the end of the lookups belong to one bottom-sheet layout, which holds
    // several content panels. Each panel is bound up front, so switching panels in the activity
    // needs no further lookups.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", ConstraintLayout.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'dialogHeader'", TextView.class);
    target.dialogProgressBar = Utils.findRequiredViewAsType(source, R.id.dialog_progress_bar, "field 'dialogProgressBar'", LinearLayout.class);
    // Each verification panel below is bound as its container plus its inputs, buttons and error
    // texts. The activity can show one panel and fill its own error text without touching the
    // others.
    target.selrivoCodeContentLayout = Utils.findRequiredViewAsType(source, R.id.selrivo_code_content_layout, "field 'selrivoCodeContentLayout'", LinearLayout.class);
    target.selrivoCodeDesc = Utils.findRequiredViewAsType(source, R.id.selrivo_code_desc, "field 'selrivoCodeDesc'", TextView.class);
    target.codeEditPinView = Utils.findRequiredViewAsType(source, R.id.code_edit_pin_view, "field 'codeEditPinView'", PinEntryEditText.class);
    target.codeHelperErrorText = Utils.findRequiredViewAsType(source, R.id.code_helper_error_text, "field 'codeHelperErrorText'", TextView.class);
    target.selrivoCodeVerifyDetailsBtn = Utils.findRequiredViewAsType(source, R.id.selrivo_code_verify_details_btn, "field 'selrivoCodeVerifyDetailsBtn'", Button.class);
    target.editNoContentLayout = Utils.findRequiredViewAsType(source, R.id.edit_no_content_layout, "field 'editNoContentLayout'", LinearLayout.class);
    // Only the TextInputLayout wrapper is bound, not the edit text inside it. Code that reads the
    // entered value has to go through the wrapper.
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
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableList'", ExpandableHeightGridView.class);
    target.showSelectedB = Utils.findRequiredViewAsType(source, R.id.show_selected_b, "field 'showSelectedB'", ImageButton.class);
    // Bound only for its click. The description mentions just the method, so a missing id reports
    // onViewClicked, and no activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_add_free_slot, "method 'onViewClicked'");
    addFreeSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Handled like the add-free-slot button: the view is kept only in saveView, and its clicks
    // reach the same onViewClicked as the other two.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases what the constructor bound. Once it returns, activity code that touches any of these
   * fields gets null, so such access must not run after unbinding.
   */
  @Override
  @CallSuper
  public final void unbind() {
    // Reads into a local so the activity fields can still be cleared after the binding's own
    // reference is dropped.
    DailyHelpProfileEnhancedActivity target = this.target;
    // Guards against double calls. The first call sets target to null, so a second call fails here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if something below threw, a repeat call would still
    // hit the guard above.
    this.target = null;

    // Each field the constructor set is nulled in the same order it was bound. This drops the
    // activity's references to the inflated views.
    target.inviteTitle = null;
    target.openForJobs = null;
    target.profileImage = null;
    target.userName = null;
    target.userStatus = null;
    target.helperContactNo = null;
    target.verifiedImage = null;
    target.verifiedText = null;
    target.contactContainerTv = null;
    target.callImage = null;
    target.shareImage = null;
    target.gatePassImage = null;
    target.containerNested = null;
    target.conatiner = null;
    target.attendanceLayout = null;
    target.attendancesubLayoutHired = null;
    target.attendancesubLayoutUnhired = null;
    target.attendenceValueHired = null;
    target.attendenceValueUnhired = null;
    target.recordPayment = null;
    target.healthMeterLayout = null;
    target.ratingLayout = null;
    target.userRatingValueLayout = null;
    target.userRatingValue = null;
    target.ratingValueTv = null;
    target.ratingAction = null;
    target.userRatingSmry = null;
    target.ratedlayout = null;
    target.punctualCL = null;
    target.regularCL = null;
    target.serviceCL = null;
    target.atitudeCL = null;
    target.punctualValue = null;
    target.regularValue = null;
    target.serviceValue = null;
    target.atitudeValue = null;
    // Only the activity's field is cleared here; the view itself stays reachable through
    // reviewListView until its listener is removed below.
    target.reviewList = null;
    target.editRatingGroup = null;
    target.emptyRateLayout = null;
    target.emptyRateDesc = null;
    target.noRatingLayout = null;
    target.noRatingDesc = null;
    target.customContainer = null;
    target.worksInLayout = null;
    target.worksInTextHeader = null;
    target.workExpandCollapseIcon = null;
    target.recyclerWI = null;
    target.workInHouseText = null;
    target.languageLayout = null;
    target.languageText = null;
    target.languageExpandCollapseIcon = null;
    target.recyclerLanguages = null;
    target.skillsLayout = null;
    target.skillsText = null;
    target.recyclerSkills = null;
    target.skillsExpandCollapseIcon = null;
    target.freeSlotLayout = null;
    target.freeSlotText = null;
    target.editFreeSlotIcon = null;
    target.timeMorningIcon = null;
    target.slotMorningText = null;
    target.slotMorningLayout = null;
    target.timeAfternoonIcon = null;
    target.slotAfternoonText = null;
    target.slotAfternoonLayout = null;
    target.timeEveningIcon = null;
    target.slotEveningText = null;
    target.slotEveningLayout = null;
    target.noFreeTimeSlot = null;
    target.addedByText = null;
    target.passportWarning = null;
    target.removeBtn = null;
    target.toolbar = null;
    target.notifyOnEntry = null;
    target.notifySwitch = null;
    target.deleteBtn = null;
    target.progressLoaderNotify = null;
    target.addHouseholdLayout = null;
    target.layoutLoaderCL = null;
    target.errorMessageLayout = null;
    target.errorMessageView = null;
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

    // Listeners are detached only after the fields are cleared, using the binding's own view
    // references. Each anonymous listener captures the activity, so a view that outlived the
    // binding would otherwise keep calling into it.
    reviewListView.setOnClickListener(null);
    // Nulled after its listener is removed, so the binding holds none of the views once unbind
    // returns.
    reviewListView = null;
    addFreeSlotView.setOnClickListener(null);
    addFreeSlotView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
