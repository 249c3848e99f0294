/*
 * Runs the screen for editing a daily helper's contact number and free time slots, with each
 * change gated behind verification in a bottom sheet. The contact flow goes passcode check, then
 * new number entry, then an OTP sent to that number, then a local update. The slot flow checks
 * either a passcode or an OTP sent to the helper's current number, then shows a slot grid and
 * submits the choice. Every server call goes through the view model, and its result comes back
 * through one of four LiveData observers. Those observers route each result using two shared
 * fields: isContactFlow picks the flow and requestTag picks the step.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.TimeSlot;
import com.selrivo.user.modules.helpservices.ui.viewmodel.DailyHelpEditProfileViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ExpandableHeightGridView;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.LocalHelpsUtil;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

/**
 * Which panel the bottom sheet shows depends on the last request issued, so any new step must set
 * requestTag before calling the view model, or its response will be handled as a different step.
 */
public class DailyHelpEditProfileActivity extends MgBaseActivity {

    @BindView(R.id.profileImage)
    CircularImageView profileImage;
    @BindView(R.id.userName)
    AppCompatTextView userName;
    @BindView(R.id.help_details)
    AppCompatTextView helperDetails;
    @BindView(R.id.dialog_header)
    TextView dialogHeader;
    @BindView(R.id.edit_contact_no)
    AppCompatTextView editContactNo;
    @BindView(R.id.contactNoText)
    AppCompatTextView contactNoText;
    @BindView(R.id.bottom_sheet)
    ConstraintLayout bottomSheetLayout;
    @BindView(R.id.edit_time_slots)
    AppCompatTextView editTimeSlots;
    @BindView(R.id.show_selected_b)
    AppCompatButton showSelectedB;
    @BindView(R.id.expandableList)
    ExpandableHeightGridView expandableList;
    @BindView(R.id.noFreeTimeSlot)
    AppCompatTextView noFreeTimeSlot;
    @BindView(R.id.slotMorningText)
    AppCompatTextView slotMorningText;
    @BindView(R.id.slotAfternoonText)
    AppCompatTextView slotAfternoonText;
    @BindView(R.id.slotEveningText)
    AppCompatTextView slotEveningText;
    @BindView(R.id.slot_morning_layout)
    LinearLayout slotMorningLayout;
    @BindView(R.id.slot_afternoon_layout)
    LinearLayout slotAfternoonLayout;
    @BindView(R.id.slot_evening_layout)
    LinearLayout slotEveningLayout;
    @BindView(R.id.freeSlotLayoutGroup)
    LinearLayout freeSlotLayoutGroup;
    @BindView(R.id.editNoEditTextLayout)
    TextInputLayout editNoEditTextLayout;
    @BindView(R.id.code_edit_pin_view)
    PinEntryEditText codeEditPinView;
    @BindView(R.id.selrivo_code_desc)
    TextView selrivoCodeDesc;
    @BindView(R.id.selrivo_code_helper_error_text)
    TextView codeHelperErrorText;
    @BindView(R.id.free_slot_otp_error)
    TextView freeSlotOtpError;
    @BindView(R.id.pinEntryViewFreeSlot)
    PinEntryEditText pinEntryViewFreeSlot;
    @BindView(R.id.verify_slot_otp_desc)
    TextView verifySlotOtpDesc;
    @BindView(R.id.contact_otp_call_hint)
    TextView contactOtpCallHint;
    @BindView(R.id.contact_otp_resend)
    TextView contactOtpResendView;
    @BindView(R.id.otp_on_call_hint)
    TextView otpOnCallHint;
    @BindView(R.id.resend_slot_otp_view)
    TextView resendSlotOtpView;
    @BindView(R.id.contactOtpError)
    TextView contactOtpError;
    @BindView(R.id.pinEntryViewContactOtp)
    PinEntryEditText pinEntryViewContactOtp;
    @BindView(R.id.edit_contact_no_layout)
    LinearLayout editNoContentLayout;
    @BindView(R.id.selrivo_code_content_layout)
    LinearLayout selrivoCodeContentLayout;
    @BindView(R.id.verify_mode_content_layout)
    LinearLayout verifyModeContentLayout;
    @BindView(R.id.verify_mode_desc)
    TextView verifyModeDesc;
    @BindView(R.id.selrivo_code_btn)
    Button selrivoCodeBtn;
    @BindView(R.id.selrivo_code_verify_details_btn)
    Button selrivoCodeVerifyDetailsBtn;
    @BindView(R.id.contact_otp_content_layout)
    ConstraintLayout contactOtpContentLayout;
    @BindView(R.id.verify_slot_otp_content_layout)
    ConstraintLayout verifySlotOtpContentLayout;
    @BindView(R.id.time_slot_content_layout)
    LinearLayout timeSlotContentLayout;
    @BindView(R.id.verify_contact_otp_btn)
    Button verifyContactOtpBtn;
    @BindView(R.id.verify_details_btn)
    Button verifyDetailsBtn;
    @BindView(R.id.editNoRequestBtn)
    Button editNoRequestBtn;
    @BindView(R.id.mobile_num_view)
    TextView mobileNumView;
    @BindView(R.id.more_option_img_view)
    ImageView editNumberBtn;
    @BindView(R.id.otp_btn)
    Button otpBtn;
    @BindView(R.id.dialog_progressBar)
    LinearLayout dialogProgressBar;

    /**
     * Holds the time slot list used both to label the saved slots in populateFreeSlots and to back
     * the selection grid; both places reset it before use.
     */
    public final LocalHelpsUtil localHelpsUtil = new LocalHelpsUtil();
    public TimeSlotAdapter timeSlotAdapter;
    public HelpProfilePojo helpProfile;
    public BottomSheetBehavior bottomSheetBehavior;
    public CountDownTimer countDownTimer;
    /**
     * True for the contact-number flow and false for the time-slot flow; set when either edit link
     * is tapped, and read by all four observers and by the passcode screen.
     */
    public boolean isContactFlow;
    /**
     * Set after a successful number or slot update, and returned to the caller when back leaves the screen.
     */
    public boolean isViewUpdated;
    /**
     * Holds the validated new number from the entry panel; the OTP resend and verify calls use it,
     * and it is written into the profile only after the verify step succeeds.
     */
    public String mobileNumber = "";
    /**
     * Returned by a SEND_REQUEST response and passed back with the entered OTP on verification and
     * on the OTP-path slot update.
     */
    public String verificationId = "";
    /**
     * Chooses whether the final slot submission goes through authenticatePasscode (true) or
     * updateProfile (false).
     */
    public boolean isSelrivoCodeFlow;
    /**
     * Holds the passcode in the passcode path, but the entered OTP in the slot OTP path, so the
     * final slot update can resend whichever code was verified.
     */
    public String passcode = "";
    public DailyHelpEditProfileViewModel viewModel;
    /**
     * The slot string last submitted, copied into the profile only when the server confirms the
     * update.
     */
    public String selectedSlots = "";
    /**
     * Marks which step the pending request belongs to, so the shared observers know how to show
     * its result or error.
     */
    public REQUEST_TAG requestTag;
    /**
     * Shows an updateProfile error next to the input that caused it: the number field or contact
     * OTP field in the contact flow, the slot OTP field for slot OTP checks, and a toast
     * otherwise.
     */
    public final Observer<String> editProfileErrorObserver = (String error) -> {
        if (error != null) {
            dialogProgressBar.setVisibility(View.GONE);
            if (isContactFlow) {
                if (REQUEST_TAG.SEND_REQUEST == requestTag) {
                    editNoEditTextLayout.setError(error);
                } else if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    contactOtpError.setVisibility(View.VISIBLE);
                    contactOtpError.setText(error);
                }
            } else {
                if (REQUEST_TAG.SEND_REQUEST == requestTag) {
                    CommonUtility.showErrorToast(error);
                } else if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    freeSlotOtpError.setVisibility(View.VISIBLE);
                    freeSlotOtpError.setText(error);
                } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == requestTag) {
                    CommonUtility.showErrorToast(error);
                }
            }
        }
    };

    /**
     * Handles authenticatePasscode errors; a failed passcode check shows under the passcode field
     * in either flow, while a failed slot submission in the passcode path shows a toast.
     */
    public final Observer<String> passcodeErrorObserver = (String error) -> {
        if (error != null) {
            dialogProgressBar.setVisibility(View.GONE);
            if (isContactFlow) {
                if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    codeHelperErrorText.setVisibility(View.VISIBLE);
                    codeHelperErrorText.setText(error);
                }
            } else {
                if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    codeHelperErrorText.setVisibility(View.VISIBLE);
                    codeHelperErrorText.setText(error);
                } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == requestTag) {
                    CommonUtility.showErrorToast(error);
                }
            }
        }
    };

    /**
     * Moves each updateProfile success to its next step: SEND_REQUEST opens an OTP panel with a
     * resend timer, VERIFY_REQUEST commits the number or opens the slot grid, and
     * UPDATE_SLOTS_REQUEST commits the slots.
     */
    public final Observer<EditProfileAuthResponse> editProfileResponseObserver = (EditProfileAuthResponse response) -> {
        showProgressDialog(null, false);
        if (response != null) {
            dialogProgressBar.setVisibility(View.GONE);
            if (isContactFlow) {
                if (REQUEST_TAG.SEND_REQUEST == requestTag) {
                    verificationId = response.getVerificationId();
                    showContentGroup(contactOtpContentLayout);
                    final TextView contactOtpCallHint1 = contactOtpCallHint;
                    final TextView contactOtpResendView1 = contactOtpResendView;
                    // A resend comes back through this same branch, so the old timer is cancelled
                    // first; otherwise two timers would both update the hint and resend views.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Hides the resend link for 45 seconds, ticking each second, then swaps the
                    // countdown hint for the link.
                    countDownTimer = new CountDownTimer(45000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Converts the remaining time to whole seconds for the hint; for
                            // example 30500 ms left shows 30.
                            final Object[] objects = {millisUntilFinished / 1000};
                            final String timerFormat = getString(R.string.timer_format, objects);
                            contactOtpCallHint1.setText(timerFormat);
                            contactOtpCallHint1.setVisibility(View.VISIBLE);
                            contactOtpResendView1.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            contactOtpCallHint1.setVisibility(View.INVISIBLE);
                            contactOtpResendView1.setVisibility(View.VISIBLE);
                        }
                    }.start();

                    // Resends the code to the new number with empty OTP and verification id; the
                    // response reruns this branch, restarting the timer and clearing the OTP
                    // field.
                    contactOtpResendView.setOnClickListener(v -> {
                        showProgress(DailyHelpEditProfileActivity.this);
                        requestTag = REQUEST_TAG.SEND_REQUEST;
                        viewModel.updateProfile(helpProfile.getDhelpid(), mobileNumber, "", "", ACTION_TYPE.MOBILE.name(), "");
                    });
                    mobileNumView.setText(mobileNumber);
                    CommonUtility.showSoftKeyboard(DailyHelpEditProfileActivity.this, pinEntryViewContactOtp);
                    pinEntryViewContactOtp.setText("");
                    contactOtpError.setVisibility(View.GONE);
                    editNumberBtn.setOnClickListener(v -> showEditContactNumber());

                    // requestTag is set before the empty check, so an empty entry still leaves the
                    // flow at the verify step.
                    verifyContactOtpBtn.setOnClickListener(v -> {
                        requestTag = REQUEST_TAG.VERIFY_REQUEST;
                        final String inputOtp = CommonUtility.getTrimmedText(pinEntryViewContactOtp);
                        if (TextUtils.isEmpty(inputOtp)) {
                            contactOtpError.setVisibility(View.VISIBLE);
                            contactOtpError.setText(getString(R.string.verification_code_empty_error));
                            return;
                        }
                        showProgress(DailyHelpEditProfileActivity.this);
                        viewModel.updateProfile(helpProfile.getDhelpid(), mobileNumber, inputOtp, verificationId, ACTION_TYPE.MOBILE.name(), "");
                    });
                } else if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    // The profile and the visible number change only here, after the server
                    // accepts the OTP, so a failed check leaves the old number shown.
                    helpProfile.setDhelpmobile(mobileNumber);
                    final String dhelpmobile = helpProfile.getDhelpmobile();
                    contactNoText.setText(dhelpmobile);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    contactNoText.setTypeface(Typeface.DEFAULT_BOLD);
                    // This is reported to the caller through the result set in onBackPressed.
                    isViewUpdated = true;
                    CommonUtility.showCenteredToast(getString(R.string.number_updated));
                }
            } else {
                if (REQUEST_TAG.SEND_REQUEST == requestTag) {
                    // Slot OTP path: the code goes to the helper's current number, not a new one,
                    // so resend and verify use getDhelpmobile.
                    verificationId = response.getVerificationId();
                    showContentGroup(verifySlotOtpContentLayout);
                    final TextView otpOnCallHint1 = otpOnCallHint;
                    final TextView resendSlotOtpView1 = resendSlotOtpView;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(45000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            final Object[] objects = {millisUntilFinished / 1000};
                            final String timerFormat = getString(R.string.timer_format, objects);
                            otpOnCallHint1.setText(timerFormat);
                            otpOnCallHint1.setVisibility(View.VISIBLE);
                            resendSlotOtpView1.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            otpOnCallHint1.setVisibility(View.INVISIBLE);
                            resendSlotOtpView1.setVisibility(View.VISIBLE);
                        }
                    }.start();

                    resendSlotOtpView.setOnClickListener(v -> {
                        showProgress(DailyHelpEditProfileActivity.this);
                        requestTag = REQUEST_TAG.SEND_REQUEST;
                        viewModel.updateProfile(helpProfile.getDhelpid(), helpProfile.getDhelpmobile(), "", "", ACTION_TYPE.FREE_SLOTS.name(), "");
                    });
                    verifySlotOtpDesc.setText(getString(R.string.verify_slot_otp_desc, helpProfile.getDhelpname(), helpProfile.getDhelpmobile()));
                    CommonUtility.showSoftKeyboard(DailyHelpEditProfileActivity.this, pinEntryViewFreeSlot);
                    pinEntryViewFreeSlot.setText("");
                    freeSlotOtpError.setVisibility(View.GONE);
                    verifyDetailsBtn.setOnClickListener(v -> {
                        final String inputOtp = CommonUtility.getTrimmedText(pinEntryViewFreeSlot);
                        if (TextUtils.isEmpty(inputOtp)) {
                            freeSlotOtpError.setVisibility(View.VISIBLE);
                            freeSlotOtpError.setText(getString(R.string.verification_code_empty_error));
                            return;
                        }
                        // Stored so the later UPDATE_SLOTS_REQUEST can send the same OTP and
                        // verificationId along with the chosen slots.
                        passcode = inputOtp;
                        requestTag = REQUEST_TAG.VERIFY_REQUEST;
                        showProgress(DailyHelpEditProfileActivity.this);
                        viewModel.updateProfile(helpProfile.getDhelpid(), helpProfile.getDhelpmobile(), inputOtp, verificationId, ACTION_TYPE.FREE_SLOTS.name(), "");
                    });
                } else if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    // A verified slot OTP only unlocks the grid; nothing is saved until the user
                    // submits a selection.
                    showTimeSlotSelection();
                } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == requestTag) {
                    // Redraws the saved slots from the submitted string and bolds all three period
                    // labels to mark them as changed.
                    helpProfile.setFreeslots(selectedSlots);
                    populateFreeSlots(helpProfile);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    slotMorningText.setTypeface(Typeface.DEFAULT_BOLD);
                    slotAfternoonText.setTypeface(Typeface.DEFAULT_BOLD);
                    slotEveningText.setTypeface(Typeface.DEFAULT_BOLD);
                    isViewUpdated = true;
                    CommonUtility.showCenteredToast(getString(R.string.timeslots_updated_successfully));
                }
            }
        }
    };

    /**
     * Handles authenticatePasscode successes: in the contact flow a valid passcode opens number
     * entry, and in the slot flow it opens the grid or, after submission, commits the slots.
     */
    public final Observer<EditProfileAuthResponse> passcodeResponseObserver = (EditProfileAuthResponse response) -> {
        showProgressDialog(null, false);
        if (response != null) {
            dialogProgressBar.setVisibility(View.GONE);
            if (isContactFlow) {
                if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    showEditContactNumber();
                }
            } else {
                if (REQUEST_TAG.VERIFY_REQUEST == requestTag) {
                    showTimeSlotSelection();
                } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == requestTag) {
                    helpProfile.setFreeslots(selectedSlots);
                    populateFreeSlots(helpProfile);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    slotMorningText.setTypeface(Typeface.DEFAULT_BOLD);
                    slotAfternoonText.setTypeface(Typeface.DEFAULT_BOLD);
                    slotEveningText.setTypeface(Typeface.DEFAULT_BOLD);
                    isViewUpdated = true;
                    CommonUtility.showCenteredToast(getString(R.string.timeslots_updated_successfully));
                }
            }
        }
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_daily_help_edit_profile);
        ButterKnife.bind(this);
        // Observers are bound with this activity as lifecycle owner, so results only reach the
        // views while the screen is active.
        final HelpServicesViewModelFactory factory = HelpServicesViewModelFactory.INSTANCE;
        viewModel = new ViewModelProvider(this, factory).get(DailyHelpEditProfileViewModel.class);
        getLifecycle().addObserver(viewModel);
        viewModel.editProfileResponse.observe(this, editProfileResponseObserver);
        viewModel.editProfileError.observe(this, editProfileErrorObserver);
        viewModel.passcodeResponse.observe(this, passcodeResponseObserver);
        viewModel.passcodeError.observe(this, passcodeErrorObserver);
        // Prefers the saved copy, which carries number and slot changes made on this screen, over
        // the original intent extra.
        if (savedInstanceState != null) {
            helpProfile = savedInstanceState.getParcelable("preApprove");
        } else {
            helpProfile = getIntent().getParcelableExtra("preApprove");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.manage_timeslots));
        }

        if (helpProfile != null) {
            if (!TextUtils.isEmpty(helpProfile.getDhelpname())) {
                userName.setText(CommonUtility.toTitleCase(helpProfile.getDhelpname()));
            }
            GlideApp.with(this).load(helpProfile.getDimage())
                    .placeholder(R.drawable.mg_iv_daily_help_default)
                    .error(R.drawable.mg_iv_daily_help_default).into(profileImage);

            // The type line is hidden when the helper type name gives empty text.
            final StringBuilder helperDetailsStr = new StringBuilder("");
            helperDetailsStr.append(helpProfile.getDhelptypename());

            if (helperDetailsStr.toString().length() == 0) {
                helperDetails.setVisibility(View.GONE);
            } else {
                helperDetails.setVisibility(View.VISIBLE);
                helperDetails.setText(helperDetailsStr.toString());
            }
        }

        // Both number and slot rows are filled from the same profile object that the observers
        // later update.
        final String dhelpmobile = helpProfile.getDhelpmobile();
        contactNoText.setText(dhelpmobile);
        final String selectedHelpId = helpProfile.getDhelptypeid();
        Log.debug("DailyHelpEditProfileActivity", "willApplyFreeSlotSearch: " + selectedHelpId);
        // Only these four helper type ids show the free-slot section; for others the section stays
        // hidden and cannot be edited.
        final boolean willApplyFreeSlotSearch = ("943".equals(selectedHelpId)
                || "944".equals(selectedHelpId)
                || "945".equals(selectedHelpId)
                || "949".equals(selectedHelpId));
        if (willApplyFreeSlotSearch) {
            freeSlotLayoutGroup.setVisibility(View.VISIBLE);
            populateFreeSlots(helpProfile);
        } else {
            freeSlotLayoutGroup.setVisibility(View.GONE);
        }
        // The contact flow always starts with the passcode check; there is no OTP option before
        // the number can be edited.
        editContactNo.setOnClickListener(v -> {
            isContactFlow = true;
            dialogHeader.setText(getString(R.string.enter_pass_code_edit_no));
            showSelrivoCodeVerification();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // For time slots, the user can choose either passcode or OTP verification.
        // isSelrivoCodeFlow then decides which call carries the selected slots.
        editTimeSlots.setOnClickListener(v -> {
            // Clears isContactFlow so the shared observers route later results to the slot panels.
            isContactFlow = false;
            dialogHeader.setText(getString(R.string.choose_verification_method));
            showContentGroup(verifyModeContentLayout);
            verifyModeDesc.setText(getString(R.string.verify_mode_desc, helpProfile.getDhelpname()));
            otpBtn.setText("OTP on " + helpProfile.getDhelpmobile());
            // Both choice listeners are set again each time the sheet opens, replacing the earlier
            // ones, so they always read the current profile.
            selrivoCodeBtn.setOnClickListener(v2 -> {
                isSelrivoCodeFlow = true;
                showSelrivoCodeVerification();
            });
            otpBtn.setOnClickListener(v2 -> {
                isSelrivoCodeFlow = false;
                requestTag = REQUEST_TAG.SEND_REQUEST;
                showProgress(DailyHelpEditProfileActivity.this);
                viewModel.updateProfile(helpProfile.getDhelpid(), helpProfile.getDhelpmobile(), "", "", ACTION_TYPE.FREE_SLOTS.name(), "");
            });
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // The click listeners above only use bottomSheetBehavior when tapped, so assigning it
        // after they are registered is fine; it must be set before onCreate returns.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsing by any route, including a drag, hides the keyboard left open by a PIN
                // or number field.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    CommonUtility.hideKeyboard(DailyHelpEditProfileActivity.this);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // A tap on the sheet's own background collapses it.
        bottomSheetLayout.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.debug("DailyHelpEditProfileActivity", "onDestroy");
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("preApprove", helpProfile);
    }

    @Override
    public final void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            final Intent intent = new Intent();
            intent.putExtra("IsViewUpdated", isViewUpdated);
            setResult(1106, intent);
            super.onBackPressed();
        }
    }

    /**
     * Shows the inline progress overlay; each observer hides it again on a non-null result or
     * error.
     */
    public static void showProgress(DailyHelpEditProfileActivity activity) {
        activity.dialogProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the comma-separated slot values into morning, afternoon and evening lines, joining
     * names in each group with the localized "or" word, and hides any empty group.
     */
    public final void populateFreeSlots(final HelpProfilePojo helpProfile1) {
        final String freeslots = helpProfile1.getFreeslots();
        if (!TextUtils.isEmpty(freeslots)) {
            // Resets the shared list before its display names are read.
            localHelpsUtil.resetTimeSlots();
            final ArrayList<TimeSlot> timeSlots = localHelpsUtil.timeSlots;
            final StringBuilder slotMorningSb = new StringBuilder("");
            final StringBuilder slotAfternoonSb = new StringBuilder("");
            final StringBuilder slotEveningSb = new StringBuilder("");
            boolean firstMorning = true;
            boolean firstEvening = true;
            boolean firstAfternoon = true;
            // For example "7,12,18" puts list entry 2 in the morning line, entry 7 in the
            // afternoon line and entry 13 in the evening line.
            final String[] slots = freeslots.split(",");
            for (int index = 0; index < slots.length; index++) {
                // Values up to 10 go to morning, 11 to 16 to afternoon, and anything above 16 to
                // evening.
                try {
                    // slot values are offset by 5 from their position in the time slot list
                    if (Integer.parseInt(slots[index]) <= 10) {
                        if (firstMorning) {
                            firstMorning = false;
                        } else {
                            slotMorningSb.append(" ").append(getString(R.string.or)).append(" ");
                        }
                        slotMorningSb.append(timeSlots.get(Integer.parseInt(slots[index]) - 5).getDisplayMsg());
                    } else if (10 < Integer.parseInt(slots[index]) && Integer.parseInt(slots[index]) <= 16) {
                        if (firstAfternoon) {
                            firstAfternoon = false;
                        } else {
                            slotAfternoonSb.append(" ").append(getString(R.string.or)).append(" ");
                        }
                        slotAfternoonSb.append(timeSlots.get(Integer.parseInt(slots[index]) - 5).getDisplayMsg());
                    } else {
                        if (firstEvening) {
                            firstEvening = false;
                        } else {
                            slotEveningSb.append(" ").append(getString(R.string.or)).append(" ");
                        }
                        slotEveningSb.append(timeSlots.get(Integer.parseInt(slots[index]) - 5).getDisplayMsg());
                    }
                } catch (NumberFormatException e) {
                    // A value that does not parse, such as the empty piece in "7,,9", is logged
                    // and skipped while the other values are still shown.
                    Log.debugException("DailyHelpEditProfileActivity", e.getMessage(), e);
                }
            }
            // Once any slot string is present the "no free slot" text is hidden, even if no value
            // parsed and all three groups end up hidden.
            noFreeTimeSlot.setVisibility(View.GONE);
            if (slotMorningSb.toString().trim().length() == 0) {
                slotMorningLayout.setVisibility(View.GONE);
            } else {
                slotMorningLayout.setVisibility(View.VISIBLE);
                slotMorningText.setText(slotMorningSb.toString());
            }
            if (slotAfternoonSb.toString().trim().length() == 0) {
                slotAfternoonLayout.setVisibility(View.GONE);
            } else {
                slotAfternoonLayout.setVisibility(View.VISIBLE);
                slotAfternoonText.setText(slotAfternoonSb.toString());
            }
            if (slotEveningSb.toString().trim().length() == 0) {
                slotEveningLayout.setVisibility(View.GONE);
            } else {
                slotEveningLayout.setVisibility(View.VISIBLE);
                slotEveningText.setText(slotEveningSb.toString());
            }
        } else {
            // An empty or null slot string hides all three groups and shows the "no free slot"
            // message instead.
            slotMorningLayout.setVisibility(View.GONE);
            slotAfternoonLayout.setVisibility(View.GONE);
            slotEveningLayout.setVisibility(View.GONE);
            noFreeTimeSlot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the matching one of the six sheet panels visible and hides the rest, keyed by the
     * passed layout's id; an id not among them leaves visibility unchanged.
     */
    public final void showContentGroup(final ViewGroup layout) {
        switch (layout.getId()) {
            case R.id.edit_contact_no_layout:
                selrivoCodeContentLayout.setVisibility(View.GONE);
                editNoContentLayout.setVisibility(View.VISIBLE);
                contactOtpContentLayout.setVisibility(View.GONE);
                verifyModeContentLayout.setVisibility(View.GONE);
                verifySlotOtpContentLayout.setVisibility(View.GONE);
                timeSlotContentLayout.setVisibility(View.GONE);
                break;
            case R.id.selrivo_code_content_layout:
                selrivoCodeContentLayout.setVisibility(View.VISIBLE);
                editNoContentLayout.setVisibility(View.GONE);
                contactOtpContentLayout.setVisibility(View.GONE);
                verifyModeContentLayout.setVisibility(View.GONE);
                verifySlotOtpContentLayout.setVisibility(View.GONE);
                timeSlotContentLayout.setVisibility(View.GONE);
                break;
            case R.id.verify_mode_content_layout:
                // This panel has no text input, so the keyboard is closed.
                CommonUtility.hideKeyboard(this);
                selrivoCodeContentLayout.setVisibility(View.GONE);
                editNoContentLayout.setVisibility(View.GONE);
                contactOtpContentLayout.setVisibility(View.GONE);
                verifyModeContentLayout.setVisibility(View.VISIBLE);
                verifySlotOtpContentLayout.setVisibility(View.GONE);
                timeSlotContentLayout.setVisibility(View.GONE);
                break;
            case R.id.verify_slot_otp_content_layout:
                selrivoCodeContentLayout.setVisibility(View.GONE);
                editNoContentLayout.setVisibility(View.GONE);
                contactOtpContentLayout.setVisibility(View.GONE);
                verifyModeContentLayout.setVisibility(View.GONE);
                verifySlotOtpContentLayout.setVisibility(View.VISIBLE);
                timeSlotContentLayout.setVisibility(View.GONE);
                break;
            case R.id.contact_otp_content_layout:
                selrivoCodeContentLayout.setVisibility(View.GONE);
                editNoContentLayout.setVisibility(View.GONE);
                contactOtpContentLayout.setVisibility(View.VISIBLE);
                verifyModeContentLayout.setVisibility(View.GONE);
                verifySlotOtpContentLayout.setVisibility(View.GONE);
                timeSlotContentLayout.setVisibility(View.GONE);
                break;
            case R.id.time_slot_content_layout:
                CommonUtility.hideKeyboard(this);
                selrivoCodeContentLayout.setVisibility(View.GONE);
                editNoContentLayout.setVisibility(View.GONE);
                contactOtpContentLayout.setVisibility(View.GONE);
                verifyModeContentLayout.setVisibility(View.GONE);
                verifySlotOtpContentLayout.setVisibility(View.GONE);
                timeSlotContentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens number entry with the field and error cleared, then binds the request button to
     * validate the input and send the first MOBILE request.
     */
    public final void showEditContactNumber() {
        showContentGroup(editNoContentLayout);
        CommonUtility.showSoftKeyboard(this, editNoEditTextLayout.getEditText());
        editNoEditTextLayout.getEditText().setText("");
        editNoEditTextLayout.setError("");
        editNoRequestBtn.setOnClickListener(v -> {
            requestTag = REQUEST_TAG.SEND_REQUEST;
            final String mobile = CommonUtility.getTrimmedText(editNoEditTextLayout.getEditText());
            // Rejects empty input or anything CommonUtility.isIndianMobileNumber does not accept,
            // without calling the server.
            if (TextUtils.isEmpty(mobile) || (mobile != null && !CommonUtility.isIndianMobileNumber(mobile))) {
                editNoEditTextLayout.setError(getString(R.string.enter_valid_phone_number));
                return;
            }
            // Stored before the request so the SEND_REQUEST response, the resend link and the OTP
            // verify can all use the new number.
            mobileNumber = mobile;
            dialogProgressBar.setVisibility(View.VISIBLE);
            viewModel.updateProfile(helpProfile.getDhelpid(), mobile, "", "", ACTION_TYPE.MOBILE.name(), "");
        });
    }

    /**
     * Shared passcode step for both flows; the action type sent depends on isContactFlow, and the
     * slot string is left empty because this call only checks the code.
     */
    public final void showSelrivoCodeVerification() {
        showContentGroup(selrivoCodeContentLayout);
        selrivoCodeDesc.setText(getString(R.string.selrivo_code_desc, helpProfile.getDhelpname()));
        CommonUtility.showSoftKeyboard(this, codeEditPinView);
        codeEditPinView.setText("");
        codeHelperErrorText.setVisibility(View.GONE);
        selrivoCodeVerifyDetailsBtn.setOnClickListener(v -> {
            final String inputPasscode = CommonUtility.getTrimmedText(codeEditPinView);
            if (TextUtils.isEmpty(inputPasscode)) {
                codeHelperErrorText.setVisibility(View.VISIBLE);
                codeHelperErrorText.setText(getString(R.string.selrivo_code_empty_error));
                return;
            }
            // Kept for the passcode-path slot submission, which sends this passcode again with the
            // slots.
            passcode = inputPasscode;
            requestTag = REQUEST_TAG.VERIFY_REQUEST;
            final ACTION_TYPE actionType = isContactFlow ? ACTION_TYPE.MOBILE : ACTION_TYPE.FREE_SLOTS;
            showProgress(DailyHelpEditProfileActivity.this);
            viewModel.authenticatePasscode(helpProfile.getDhelpid(), inputPasscode, actionType.name(), "");
        });
    }

    /**
     * Shows the slot grid with every slot cleared; the submit button stays disabled until at least
     * one slot is selected.
     */
    public final void showTimeSlotSelection() {
        showContentGroup(timeSlotContentLayout);
        localHelpsUtil.resetTimeSlots();
        showSelectedB.setEnabled(false);
        showSelectedB.setBackgroundResource(R.drawable.button_disabled_background);
        timeSlotAdapter = new TimeSlotAdapter(DailyHelpEditProfileActivity.this, localHelpsUtil.timeSlots);
        expandableList.setAdapter(timeSlotAdapter);
        // Each tap flips one slot, redraws the grid, then rescans the list to enable or disable
        // the submit button.
        expandableList.setOnItemClickListener((parent, view, position, id) -> {
            com.lyokone.location.SharedHelpers.logValue("pos: ", position, "DailyHelpEditProfileActivity");
            final boolean isCurrentlySelected = localHelpsUtil.timeSlots.get(position).isSelected();
            Log.debug("DailyHelpEditProfileActivity", "isCurrentlySelected: " + isCurrentlySelected);
            if (isCurrentlySelected)
                localHelpsUtil.timeSlots.get(position).setSelected(false);
            else localHelpsUtil.timeSlots.get(position).setSelected(true);
            timeSlotAdapter.notifyDataSetChanged();
            boolean isAnySelected = false;
            for (TimeSlot timeSlot : localHelpsUtil.timeSlots) {
                if (timeSlot.isSelected()) {
                    isAnySelected = true;
                    break;
                }
            }
            if (isAnySelected) {
                showSelectedB.setEnabled(true);
                showSelectedB.setBackgroundResource(R.drawable.button_background);
            } else {
                showSelectedB.setEnabled(false);
                showSelectedB.setBackgroundResource(R.drawable.button_disabled_background);
            }
        });

        // Sends the second entry of the selection summary as the slot string, tagged
        // UPDATE_SLOTS_REQUEST, through whichever verification path was used.
        showSelectedB.setOnClickListener(v -> {
            final ArrayList<String> selectionSummary = localHelpsUtil.getSelectionSummary();
            selectedSlots = selectionSummary.get(1);
            dialogProgressBar.setVisibility(View.VISIBLE);
            if (isSelrivoCodeFlow) {
                requestTag = REQUEST_TAG.UPDATE_SLOTS_REQUEST;
                viewModel.authenticatePasscode(helpProfile.getDhelpid(), passcode, ACTION_TYPE.FREE_SLOTS.name(), selectedSlots);
            } else {
                requestTag = REQUEST_TAG.UPDATE_SLOTS_REQUEST;
                // In this path passcode holds the slot OTP stored at verification, sent with the
                // same verificationId.
                viewModel.updateProfile(helpProfile.getDhelpid(), helpProfile.getDhelpmobile(), passcode, verificationId, ACTION_TYPE.FREE_SLOTS.name(), selectedSlots);
            }
        });
    }

    /**
     * Steps of an edit: SEND_REQUEST asks for an OTP, VERIFY_REQUEST checks a code,
     * UPDATE_SLOTS_REQUEST submits slots.
     */
    public enum REQUEST_TAG {
        SEND_REQUEST, VERIFY_REQUEST, UPDATE_SLOTS_REQUEST
    }

    /**
     * Names are sent as strings through name() to the view model calls, so renaming a constant
     * changes the value sent.
     */
    public enum ACTION_TYPE {
        MOBILE, FREE_SLOTS
    }
}
