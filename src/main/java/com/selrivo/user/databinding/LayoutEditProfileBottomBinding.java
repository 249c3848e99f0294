/*
 * Binds a layout that combines mobile number entry, three PinEntryEditText code inputs with their
 * error texts and buttons, and a grid of time slots, all under a ConstraintLayout root. bind looks
 * up thirty-seven children by id in one fixed order. It passes them, in that same order, to the
 * constructor, which stores each in a public final field. There is no nested binding; every field
 * is a view in this one tree. A missing child stops bind with a NullPointerException naming the
 * first absent id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.utilities.ExpandableHeightGridView;

public final class LayoutEditProfileBottomBinding implements ViewBinding {
    /**
     * Also returned by getRoot. bind fills it by casting the view it receives, not by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * freeSlotsOtpInput, verificationCodeInput and mobileOtpInput share a type. Only their names and
     * the argument positions tell them apart.
     */
    @NonNull
    public final PinEntryEditText freeSlotsOtpInput;

    /**
     * confirmMobileButton, submitNumberButton and resendButton are TextView, not Button, so
     * Button-specific casts or styling do not apply to them.
     */
    @NonNull
    public final TextView confirmMobileButton;

    /**
     * overlayLayout is a ConstraintLayout found by id below the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * businessNameOfferText and businessSubtitleText share a type and sit next to each other in
     * the argument list, so swapping them compiles silently.
     */
    @NonNull
    public final TextView businessNameOfferText;

    @NonNull
    public final TextView businessSubtitleText;

    @NonNull
    public final TextView submitNumberButton;

    @NonNull
    public final TextView resendButton;

    /**
     * mobileOtpLayout, freeSlotsLayout, freeSlotsOtpLayout, editMobileLayout, verificationLayout,
     * firstRow and newEventCreateVisitorLayout are all LinearLayout containers in this tree.
     */
    @NonNull
    public final LinearLayout mobileOtpLayout;

    /**
     * verifyCodeButton is a plain Button and pairs by name with verificationCodeInput and
     * verificationCodeError.
     */
    @NonNull
    public final Button verifyCodeButton;

    /**
     * A Material TextInputLayout, held separately from mobileNumberInput, which is a plain
     * EditText found by its own id.
     */
    @NonNull
    public final TextInputLayout mobileNumberLayout;

    /**
     * An ImageView here, unlike the ImageButton used for a field of the same name in
     * LayoutDeliveryPreapproveOnceBinding.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * freeSlotsOtpError, verificationCodeError and mobileOtpError are all TextView. Each pairs by
     * name with one of the three PinEntryEditText inputs.
     */
    @NonNull
    public final TextView freeSlotsOtpError;

    /**
     * timeSlotsGrid holds an ExpandableHeightGridView (the free-slot picker), not a text view.
     */
    @NonNull
    public final ExpandableHeightGridView timeSlotsGrid;

    /**
     * verificationCodeError is a TextView and, like the other two error texts, is required by
     * bind.
     */
    @NonNull
    public final TextView verificationCodeError;

    /**
     * freeSlotsLayout and freeSlotsOtpLayout are separate LinearLayouts. This class does not tie
     * the visibility of one to the other.
     */
    @NonNull
    public final LinearLayout freeSlotsLayout;

    /**
     * formattedNumber is a TextView separate from mobileNumberInput. Nothing in this class copies
     * text between them.
     */
    @NonNull
    public final TextView formattedNumber;

    /**
     * sendFreeSlotsOtpButton and verifyFreeSlotsOtpButton are both Button, and both are tied by
     * name to freeSlotsOtpInput.
     */
    @NonNull
    public final Button sendFreeSlotsOtpButton;

    @NonNull
    public final LinearLayout freeSlotsOtpLayout;

    /**
     * saveSlotsButton and verifyMobileOtpButton are AppCompatButton, while sendFreeSlotsOtpButton, verifyFreeSlotsOtpButton,
     * verifyCodeButton and sendMobileOtpButton are plain Button. Keep this in mind when casting or
     * styling them.
     */
    @NonNull
    public final AppCompatButton saveSlotsButton;

    /**
     * mobileNumberInput is a plain EditText, not a PinEntryEditText like the three code inputs.
     */
    @NonNull
    public final EditText mobileNumberInput;

    /**
     * This is a separate view from mobileNumberInput, so mobileNumberInput's own text does not include this
     * prefix.
     */
    @NonNull
    public final AppCompatTextView promptInputTextPrefix;

    /**
     * titleTextApp and titleTextHomePrep are AppCompatTextView, as are promptInputTextPrefix and
     * resendTimer.
     */
    @NonNull
    public final AppCompatTextView titleTextApp;

    @NonNull
    public final AppCompatTextView titleTextHomePrep;

    @NonNull
    public final LinearLayout editMobileLayout;

    /**
     * An AppCompatTextView, not a timer object. The binding only holds the view.
     */
    @NonNull
    public final AppCompatTextView resendTimer;

    @NonNull
    public final TextView headerAction;

    @NonNull
    public final PinEntryEditText verificationCodeInput;

    @NonNull
    public final PinEntryEditText mobileOtpInput;

    /**
     * verificationLayout groups by name with verificationCodeInput, verificationCodeError and
     * verifyCodeButton. The binding does not enforce any parent-child relation among them.
     */
    @NonNull
    public final LinearLayout verificationLayout;

    @NonNull
    public final TextView webPromptInfoTextView;

    @NonNull
    public final AppCompatButton verifyMobileOtpButton;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final Button sendMobileOtpButton;

    @NonNull
    public final Button verifyFreeSlotsOtpButton;

    @NonNull
    public final LinearLayout newEventCreateVisitorLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * mobileOtpError is the last field and the last argument, matching its place at the end of
     * bind.
     */
    @NonNull
    public final TextView mobileOtpError;

    /**
     * Thirty-eight arguments stored by position. Many share a type, so any change to the order
     * here must be matched exactly by the call at the end of bind.
     */
    public LayoutEditProfileBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull PinEntryEditText freeSlotsOtpInput, @NonNull TextView confirmMobileButton,
            @NonNull ConstraintLayout overlayLayout, @NonNull TextView businessNameOfferText,
            @NonNull TextView businessSubtitleText, @NonNull TextView submitNumberButton,
            @NonNull TextView resendButton, @NonNull LinearLayout mobileOtpLayout,
            @NonNull Button verifyCodeButton, @NonNull TextInputLayout mobileNumberLayout,
            @NonNull ImageView closeButton, @NonNull TextView freeSlotsOtpError,
            @NonNull ExpandableHeightGridView timeSlotsGrid, @NonNull TextView verificationCodeError,
            @NonNull LinearLayout freeSlotsLayout, @NonNull TextView formattedNumber,
            @NonNull Button sendFreeSlotsOtpButton, @NonNull LinearLayout freeSlotsOtpLayout,
            @NonNull AppCompatButton saveSlotsButton, @NonNull EditText mobileNumberInput,
            @NonNull AppCompatTextView promptInputTextPrefix, @NonNull AppCompatTextView titleTextApp,
            @NonNull AppCompatTextView titleTextHomePrep, @NonNull LinearLayout editMobileLayout,
            @NonNull AppCompatTextView resendTimer, @NonNull TextView headerAction,
            @NonNull PinEntryEditText verificationCodeInput, @NonNull PinEntryEditText mobileOtpInput,
            @NonNull LinearLayout verificationLayout, @NonNull TextView webPromptInfoTextView,
            @NonNull AppCompatButton verifyMobileOtpButton, @NonNull LinearLayout firstRow,
            @NonNull Button sendMobileOtpButton, @NonNull Button verifyFreeSlotsOtpButton,
            @NonNull LinearLayout newEventCreateVisitorLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull TextView mobileOtpError) {
        this.rootView = rootView;
        this.freeSlotsOtpInput = freeSlotsOtpInput;
        this.confirmMobileButton = confirmMobileButton;
        this.overlayLayout = overlayLayout;
        this.businessNameOfferText = businessNameOfferText;
        this.businessSubtitleText = businessSubtitleText;
        this.submitNumberButton = submitNumberButton;
        this.resendButton = resendButton;
        this.mobileOtpLayout = mobileOtpLayout;
        this.verifyCodeButton = verifyCodeButton;
        this.mobileNumberLayout = mobileNumberLayout;
        this.closeButton = closeButton;
        this.freeSlotsOtpError = freeSlotsOtpError;
        this.timeSlotsGrid = timeSlotsGrid;
        this.verificationCodeError = verificationCodeError;
        this.freeSlotsLayout = freeSlotsLayout;
        this.formattedNumber = formattedNumber;
        this.sendFreeSlotsOtpButton = sendFreeSlotsOtpButton;
        this.freeSlotsOtpLayout = freeSlotsOtpLayout;
        this.saveSlotsButton = saveSlotsButton;
        this.mobileNumberInput = mobileNumberInput;
        this.promptInputTextPrefix = promptInputTextPrefix;
        this.titleTextApp = titleTextApp;
        this.titleTextHomePrep = titleTextHomePrep;
        this.editMobileLayout = editMobileLayout;
        this.resendTimer = resendTimer;
        this.headerAction = headerAction;
        this.verificationCodeInput = verificationCodeInput;
        this.mobileOtpInput = mobileOtpInput;
        this.verificationLayout = verificationLayout;
        this.webPromptInfoTextView = webPromptInfoTextView;
        this.verifyMobileOtpButton = verifyMobileOtpButton;
        this.firstRow = firstRow;
        this.sendMobileOtpButton = sendMobileOtpButton;
        this.verifyFreeSlotsOtpButton = verifyFreeSlotsOtpButton;
        this.newEventCreateVisitorLayout = newEventCreateVisitorLayout;
        this.containerLayout = containerLayout;
        this.mobileOtpError = mobileOtpError;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. attachToRoot false leaves
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.layout_edit_profile_bottom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With the one-argument inflate, this branch never runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileBottomBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a failed check it still names the view that was
    // missing.
    int id;
    // Each of the thirty-seven checks below breaks out of this block on null. Only a full pass
    // reaches the return.
    missingId: {
      id = R.id.free_slots_otp_input;
      // Lookups run in this order, so if several views are missing, only the first is reported;
      // free_slots_otp_input is the first checked.
      PinEntryEditText freeSlotsOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (freeSlotsOtpInput == null) {
        break missingId;
      }

      id = R.id.confirm_mobile_button;
      // confirm_mobile_button is read as a TextView, so a Button or any other TextView subclass
      // with this id also passes.
      TextView confirmMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmMobileButton == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.business_name_offer_text;
      TextView businessNameOfferText = ViewBindings.findChildViewById(rootView, id);
      if (businessNameOfferText == null) {
        break missingId;
      }

      id = R.id.business_subtitle_text;
      TextView businessSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (businessSubtitleText == null) {
        break missingId;
      }

      id = R.id.submit_number_button;
      TextView submitNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (submitNumberButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.mobile_otp_layout;
      LinearLayout mobileOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileOtpLayout == null) {
        break missingId;
      }

      id = R.id.verify_code_button;
      // verify_code_button is read as a Button. AppCompatButton and MaterialButton also pass,
      // since they extend Button.
      Button verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.mobile_number_layout;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      // close_button must be an ImageView or a subclass such as ImageButton.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.free_slots_otp_error;
      TextView freeSlotsOtpError = ViewBindings.findChildViewById(rootView, id);
      if (freeSlotsOtpError == null) {
        break missingId;
      }

      id = R.id.time_slots_grid;
      // Typed as ExpandableHeightGridView. A view with this id of any other class fails the
      // assignment with ClassCastException.
      ExpandableHeightGridView timeSlotsGrid = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsGrid == null) {
        break missingId;
      }

      id = R.id.verification_code_error;
      TextView verificationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeError == null) {
        break missingId;
      }

      id = R.id.free_slots_layout;
      LinearLayout freeSlotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeSlotsLayout == null) {
        break missingId;
      }

      id = R.id.formatted_number;
      // formatted_number is required like every other view here; its absence fails the whole bind.
      TextView formattedNumber = ViewBindings.findChildViewById(rootView, id);
      if (formattedNumber == null) {
        break missingId;
      }

      id = R.id.send_free_slots_otp_button;
      Button sendFreeSlotsOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFreeSlotsOtpButton == null) {
        break missingId;
      }

      id = R.id.free_slots_otp_layout;
      LinearLayout freeSlotsOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeSlotsOtpLayout == null) {
        break missingId;
      }

      id = R.id.save_slots_button;
      // A view with this id that is not an AppCompatButton fails the assignment with
      // ClassCastException.
      AppCompatButton saveSlotsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSlotsButton == null) {
        break missingId;
      }

      id = R.id.mobile_number_input;
      EditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.prompt_input_text_prefix;
      // prompt_input_text_prefix is looked up right after mobile_number_input, matching the
      // constructor's argument order.
      AppCompatTextView promptInputTextPrefix = ViewBindings.findChildViewById(rootView, id);
      if (promptInputTextPrefix == null) {
        break missingId;
      }

      id = R.id.title_text_app;
      AppCompatTextView titleTextApp = ViewBindings.findChildViewById(rootView, id);
      if (titleTextApp == null) {
        break missingId;
      }

      id = R.id.title_text_home_prep;
      AppCompatTextView titleTextHomePrep = ViewBindings.findChildViewById(rootView, id);
      if (titleTextHomePrep == null) {
        break missingId;
      }

      id = R.id.edit_mobile_layout;
      LinearLayout editMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMobileLayout == null) {
        break missingId;
      }

      id = R.id.resend_timer;
      // resend_timer must be an AppCompatTextView. A view of another class with this id fails the
      // cast.
      AppCompatTextView resendTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendTimer == null) {
        break missingId;
      }

      id = R.id.header_action;
      TextView headerAction = ViewBindings.findChildViewById(rootView, id);
      if (headerAction == null) {
        break missingId;
      }

      id = R.id.verification_code_input;
      // Swapping the ids verification_code_input and mobile_otp_input in the layout would still
      // bind without error, because both lookups expect the same class.
      PinEntryEditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.mobile_otp_input;
      PinEntryEditText mobileOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileOtpInput == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.web_prompt_info_text_view;
      TextView webPromptInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (webPromptInfoTextView == null) {
        break missingId;
      }

      id = R.id.verify_mobile_otp_button;
      AppCompatButton verifyMobileOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileOtpButton == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.send_mobile_otp_button;
      Button sendMobileOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMobileOtpButton == null) {
        break missingId;
      }

      id = R.id.verify_free_slots_otp_button;
      // verify_free_slots_otp_button is the fourth and last lookup typed as a plain Button.
      Button verifyFreeSlotsOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyFreeSlotsOtpButton == null) {
        break missingId;
      }

      id = R.id.new_event_create_visitor_layout;
      LinearLayout newEventCreateVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEventCreateVisitorLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      // containerLayout is a ConstraintLayout inside the root, separate from both the root and
      // overlayLayout.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mobile_otp_error;
      // The last check. mobile_otp_error is reported only when all thirty-six earlier views exist.
      TextView mobileOtpError = ViewBindings.findChildViewById(rootView, id);
      if (mobileOtpError == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's, and the root must be a ConstraintLayout for
      // the cast.
      return new LayoutEditProfileBottomBinding((ConstraintLayout) rootView, freeSlotsOtpInput, confirmMobileButton, overlayLayout, businessNameOfferText, businessSubtitleText, submitNumberButton, resendButton, mobileOtpLayout, verifyCodeButton, mobileNumberLayout, closeButton, freeSlotsOtpError, timeSlotsGrid, verificationCodeError, freeSlotsLayout, formattedNumber, sendFreeSlotsOtpButton, freeSlotsOtpLayout, saveSlotsButton, mobileNumberInput, promptInputTextPrefix, titleTextApp, titleTextHomePrep, editMobileLayout, resendTimer, headerAction, verificationCodeInput, mobileOtpInput, verificationLayout, webPromptInfoTextView, verifyMobileOtpButton, firstRow, sendMobileOtpButton, verifyFreeSlotsOtpButton, newEventCreateVisitorLayout, containerLayout, mobileOtpError);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
