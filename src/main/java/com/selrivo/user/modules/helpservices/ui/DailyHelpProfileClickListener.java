/*
 * Routes every tap on the daily-help profile screen. Each listener instance carries an action code
 * fixed at construction, and onClick runs the matching branch against the activity's shared
 * fields. Branches open other screens, toggle views, record metrics, or show progress and then
 * start a view-model request. Request branches first set requestTag to SEND_REQUEST or
 * VERIFY_REQUEST. The mobile-change branches share newMobileNumber, which only code 15 sets after
 * validation, and the verify branches pass otpReference, which they read from the activity.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.CountryName;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

public final class DailyHelpProfileClickListener implements View.OnClickListener {
    /**
     * Values 0 to 22 each have a branch; any other value toggles the expanded details section.
     */
    public final int action;
    public final DailyHelpProfileRevampActivity activity;

    public DailyHelpProfileClickListener(DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity, int action) {
        this.action = action;
        this.activity = dailyHelpProfileRevampActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.action;
        DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity = this.activity;
        switch (type) {
            case 0: {
                String dhelpid = dailyHelpProfileRevampActivity.helpProfile.getDhelpid();
                // Opens the safety meter screen for this helper's id, then records the metric with
                // the dailyhelpprofile source properties.
                dailyHelpProfileRevampActivity.startActivity(CovidSafetyMeterActivity.Companion.createIntent(dailyHelpProfileRevampActivity, dhelpid));
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("health_meter", CommonUtility.sourceProperties("dailyhelpprofile"));
                return;
            }
            case 1: {
                // Reloads the profile with the flag false; unlike the request branches below it
                // shows no progress and sets no requestTag.
                dailyHelpProfileRevampActivity.refreshProfile(false);
                return;
            }
            case 2:
                // Logs both a metrics event and a Firebase action before opening the reviews;
                // entrySource is passed as the last property.
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("check rating", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "show all reviews", null, dailyHelpProfileRevampActivity.entrySource));
                dailyHelpProfileRevampActivity.saveActionForAnalyticsFirebase("mg_selected_view_my_daily_help_reviews", "my_daily_help", "mg_dailyHelpsProfilePage");
                dailyHelpProfileRevampActivity.openReviews();
                return;
            case 3:
                // Clears isMobileUpdate so a later verification code (action 9) is checked as
                // FREE_SLOTS.
                dailyHelpProfileRevampActivity.isMobileUpdate = false;
                dailyHelpProfileRevampActivity.binding.bottomSheet.headerAction.setText(dailyHelpProfileRevampActivity.getString(R.string.edit_free_slots));
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("edit free slots", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "Profile", null, null));
                dailyHelpProfileRevampActivity.showTimeSlots();
                // The sheet is expanded only after its header and slot list are set up.
                dailyHelpProfileRevampActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 4:
                // 0 is View.VISIBLE, so a visible info line is hidden, and otherwise it is shown
                // with the helper's mobile-verified text, which is set again each time it opens.
                if (dailyHelpProfileRevampActivity.binding.mobileVerifiedInfo.getVisibility() == 0) {
                    dailyHelpProfileRevampActivity.binding.mobileVerifiedInfo.setVisibility(View.GONE);
                    return;
                } else {
                    dailyHelpProfileRevampActivity.binding.mobileVerifiedInfo.setVisibility(View.VISIBLE);
                    dailyHelpProfileRevampActivity.binding.mobileVerifiedInfo.setText(dailyHelpProfileRevampActivity.helpProfile.getAdditionalInfo().getMobileVerified());
                    return;
                }
            case 5: {
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("Local services", CommonUtility.localServiceProperties(null, null, null, "call"));
                // Dials the number stored on the profile, not any number typed in the edit form.
                dailyHelpProfileRevampActivity.dialPhoneNumber(dailyHelpProfileRevampActivity.helpProfile.getDhelpmobile());
                return;
            }
            case 6: {
                dailyHelpProfileRevampActivity.showProgress();
                // Sends a FREE_SLOTS request for the helper's current mobile with empty OTP and
                // reference fields; compare action 7, which makes the same call with the typed
                // OTP.
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.SEND_REQUEST;
                dailyHelpProfileRevampActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), dailyHelpProfileRevampActivity.helpProfile.getDhelpmobile(), "", "", DailyHelpProfileRevampActivity.ACTION_TYPE.FREE_SLOTS.name(), "");
                return;
            }
            case 7: {
                // The OTP is read from the free-slots input, separate from the mobile OTP input
                // used by action 12.
                String otp = CommonUtility.getText(dailyHelpProfileRevampActivity.binding.bottomSheet.freeSlotsOtpInput);
                // An empty OTP shows the inline error and sends nothing; requestTag is left
                // unchanged in that case.
                if (TextUtils.isEmpty(otp)) {
                    dailyHelpProfileRevampActivity.binding.bottomSheet.freeSlotsOtpError.setVisibility(View.VISIBLE);
                    dailyHelpProfileRevampActivity.binding.bottomSheet.freeSlotsOtpError.setText(dailyHelpProfileRevampActivity.getString(R.string.enter_otp));
                    return;
                }
                // The metric is recorded only after the OTP passes the empty check, then
                // requestTag and progress are set before the call.
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("verify details", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "Profile", null, null));
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.VERIFY_REQUEST;
                dailyHelpProfileRevampActivity.showProgress();
                // Same call as action 6 but carrying the OTP and the activity's otpReference under
                // VERIFY_REQUEST.
                dailyHelpProfileRevampActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), dailyHelpProfileRevampActivity.helpProfile.getDhelpmobile(), otp, dailyHelpProfileRevampActivity.otpReference, DailyHelpProfileRevampActivity.ACTION_TYPE.FREE_SLOTS.name(), "");
                return;
            }
            case 8: {
                // Element 1 of the slot selection is cast to String and saved. getSelectionSummary
                // must therefore return at least two entries, with a String at index 1.
                dailyHelpProfileRevampActivity.selectedFreeSlots = (String) dailyHelpProfileRevampActivity.timeSlotsUtil.getSelectionSummary().get(1);
                dailyHelpProfileRevampActivity.showProgress();
                BaseViewModel viewModel = dailyHelpProfileRevampActivity.viewModel;
                String dhelpid = dailyHelpProfileRevampActivity.helpProfile.getDhelpid();
                String freeSlots = dailyHelpProfileRevampActivity.selectedFreeSlots;
                // The save runs as a task on the view model's executor with the helper id, the
                // slot string held in selectedFreeSlots and the task code 9, rather than as a
                // direct view-model call; requestTag is not changed here.
                ManagerDispatchTask task = new ManagerDispatchTask(dhelpid, freeSlots, 9);
                viewModel.executor.execute(task);
                return;
            }
            case 9: {
                String code = CommonUtility.getText(dailyHelpProfileRevampActivity.binding.bottomSheet.verificationCodeInput);
                // Empty input shows the inline error and returns before requestTag or progress
                // change.
                if (TextUtils.isEmpty(code)) {
                    dailyHelpProfileRevampActivity.binding.bottomSheet.verificationCodeError.setVisibility(View.VISIBLE);
                    dailyHelpProfileRevampActivity.binding.bottomSheet.verificationCodeError.setText(dailyHelpProfileRevampActivity.getString(R.string.enter_verification_code));
                    return;
                }
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("verify details", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "Profile", null, null));
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.VERIFY_REQUEST;
                DailyHelpProfileRevampActivity.ACTION_TYPE actionType = DailyHelpProfileRevampActivity.ACTION_TYPE.MOBILE;
                // isMobileUpdate picks the type: true (set by action 13) gives MOBILE, false (set
                // by action 3) gives FREE_SLOTS; the enum name is sent as a string.
                if (!dailyHelpProfileRevampActivity.isMobileUpdate) {
                    actionType = DailyHelpProfileRevampActivity.ACTION_TYPE.FREE_SLOTS;
                }
                String name = actionType.name();
                dailyHelpProfileRevampActivity.showProgress();
                // Uses verifyPasscode rather than updateDailyHelpDetails, and sends no
                // otpReference.
                dailyHelpProfileRevampActivity.viewModel.verifyPasscode(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), code, name, "");
                return;
            }
            case 10: {
                dailyHelpProfileRevampActivity.showProgress();
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.SEND_REQUEST;
                // Re-sends to newMobileNumber, which only action 15 assigns; until 15 passes
                // validation it holds the activity's earlier value.
                dailyHelpProfileRevampActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), dailyHelpProfileRevampActivity.newMobileNumber, "", "", DailyHelpProfileRevampActivity.ACTION_TYPE.MOBILE.name(), "");
                return;
            }
            case 11: {
                dailyHelpProfileRevampActivity.showMobileVerification();
                // Switches the sheet to the verification layout and titles its header, without
                // sending any request.
                dailyHelpProfileRevampActivity.binding.bottomSheet.headerAction.setText(com.selrivo.user.R.string.verification_title);
                return;
            }
            case 12: {
                // requestTag is set before the empty check, so it becomes VERIFY_REQUEST even when
                // validation fails and nothing is sent.
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.VERIFY_REQUEST;
                String otp = CommonUtility.getText(dailyHelpProfileRevampActivity.binding.bottomSheet.mobileOtpInput);
                if (TextUtils.isEmpty(otp)) {
                    dailyHelpProfileRevampActivity.binding.bottomSheet.mobileOtpError.setVisibility(View.VISIBLE);
                    dailyHelpProfileRevampActivity.binding.bottomSheet.mobileOtpError.setText(dailyHelpProfileRevampActivity.getString(R.string.enter_otp));
                    return;
                }
                // Recorded only after the check passes; the event name differs from action 7's.
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("enter otp to update", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "Profile", null, null));
                dailyHelpProfileRevampActivity.showProgress();
                // Submits the OTP for newMobileNumber, the number stored by action 15, together
                // with otpReference.
                dailyHelpProfileRevampActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), dailyHelpProfileRevampActivity.newMobileNumber, otp, dailyHelpProfileRevampActivity.otpReference, DailyHelpProfileRevampActivity.ACTION_TYPE.MOBILE.name(), "");
                return;
            }
            case 13: {
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.mobileActionProperties("edit"));
                // Marks the flow as a mobile update so action 9 verifies with MOBILE.
                dailyHelpProfileRevampActivity.isMobileUpdate = true;
                dailyHelpProfileRevampActivity.showSection(dailyHelpProfileRevampActivity.binding.bottomSheet.editMobileLayout);
                dailyHelpProfileRevampActivity.binding.bottomSheet.headerAction.setText(R.string.edit_mobile_number);
                CommonUtility.showKeyboard(dailyHelpProfileRevampActivity, dailyHelpProfileRevampActivity.binding.bottomSheet.mobileNumberInput);
                Flat flat = dailyHelpProfileRevampActivity.flat;
                // The country id is read once here and captured by the watcher; with no flat it is
                // null and formatPhoneNumber gets null.
                String countryId = flat == null ? null : flat.getCountryId();
                // The input is cleared before the watcher is added, so this new watcher is not
                // fired by the clearing.
                dailyHelpProfileRevampActivity.binding.bottomSheet.mobileNumberInput.setText((CharSequence) null);
                // Each run of this branch adds another watcher; earlier ones stay registered and
                // each writes the same formatted text.
                dailyHelpProfileRevampActivity.binding.bottomSheet.mobileNumberInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        // Reformats on each keystroke from the full current text, not just the
                        // changed range.
                        dailyHelpProfileRevampActivity.binding.bottomSheet.formattedNumber.setText(CommonUtility.formatPhoneNumber(countryId, text.toString()));
                    }
                });
                // The resend button is pointed at action 22, which requests a new OTP for
                // newMobileNumber.
                dailyHelpProfileRevampActivity.binding.bottomSheet.resendButton.setOnClickListener(new DailyHelpProfileClickListener(dailyHelpProfileRevampActivity, 22));
                return;
            }
            case 14: {
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.mobileActionProperties("verify"));
                dailyHelpProfileRevampActivity.showProgress();
                // Sends the helper id with the string form of MOBILENUMBERSTATUS.VERIFIED; no
                // number from the form is involved.
                dailyHelpProfileRevampActivity.viewModel.checkNumberIsCorrect(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), DailyHelpProfileRevampActivity.MOBILENUMBERSTATUS.VERIFIED.toString());
                return;
            }
            case 15: {
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.SEND_REQUEST;
                String number = CommonUtility.getText(dailyHelpProfileRevampActivity.binding.bottomSheet.mobileNumberLayout.getEditText());
                Flat flat = dailyHelpProfileRevampActivity.flat;
                String countryId = flat == null ? null : flat.getCountryId();
                // Numbers outside India use the generic check, all others the Indian one
                boolean valid;
                // A flat whose country id maps to INDIA, or no flat at all, takes the Indian
                // check; any other mapped country uses isValidPhoneNumber with a null second
                // argument.
                if (countryId != null && CountryName.INDIA != KotlinUtils.getCountryName(countryId)) {
                    valid = !TextUtils.isEmpty(number) && CommonUtility.isValidPhoneNumber(number, null) && CommonUtility.isAllowedNumber(number);
                } else {
                    valid = !TextUtils.isEmpty(number) && CommonUtility.isValidIndianNumber(number) && CommonUtility.isAllowedNumber(number);
                }
                if (!valid) {
                    // The error goes on the text-input layout and no request is sent;
                    // newMobileNumber keeps its earlier value.
                    dailyHelpProfileRevampActivity.binding.bottomSheet.mobileNumberLayout.setError(dailyHelpProfileRevampActivity.getString(R.string.error_invalid_mobile));
                    return;
                }
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("request otp to update", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "Profile", null, null));
                // Stored only after validation, so the later steps (10, 12, 22) use the checked
                // number.
                dailyHelpProfileRevampActivity.newMobileNumber = number;
                dailyHelpProfileRevampActivity.showProgress();
                dailyHelpProfileRevampActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileRevampActivity.helpProfile.getDhelpid(), number, "", "", DailyHelpProfileRevampActivity.ACTION_TYPE.MOBILE.name(), "");
                return;
            }
            case 16:
                // Opens the full image only when the profile has one, with the placeholder
                // drawable passed along.
                if (dailyHelpProfileRevampActivity.helpProfile.getDimage() != null) {
                    dailyHelpProfileRevampActivity.showFullImage(R.drawable.profile_placeholder, dailyHelpProfileRevampActivity.helpProfile.getDimage());
                    return;
                }
                return;
            case 17: {
                // The share text is the profile link for helpId followed on a new line by the
                // localized share message.
                String str = "https://share.example/dl/openhelpprofile?helpid=" + dailyHelpProfileRevampActivity.helpId + "\n" + dailyHelpProfileRevampActivity.getString(R.string.daily_help_share_message);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", "Share Invitation");
                intent.putExtra("android.intent.extra.TEXT", str);
                intent.setType("text/*");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                intent.addFlags(1);
                try {
                    dailyHelpProfileRevampActivity.startActivity(Intent.createChooser(intent, "Share using"));
                } catch (ActivityNotFoundException e) {
                    com.selrivo.user.utilities.logging.Log.errorWithThrowable("DailyHelpProfileRevampActivity", e.getMessage(), e);
                }
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("Local services", CommonUtility.localServiceProperties(null, null, null, "share"));
                return;
            }
            case 18: {
                // Opens the gatepass history with the whole profile passed under preApprove.
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("gatepass", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "profile", null, dailyHelpProfileRevampActivity.entrySource));
                Intent intent2 = new Intent(dailyHelpProfileRevampActivity, GatepassHistoryActivity.class);
                intent2.putExtra("preApprove", dailyHelpProfileRevampActivity.helpProfile);
                // Request code 1101 identifies this screen's result when it returns to the
                // activity.
                dailyHelpProfileRevampActivity.startActivityForResult(intent2, 1101);
                return;
            }
            case 19: {
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("record payment", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "Profile", null, dailyHelpProfileRevampActivity.entrySource));
                // Built with the application context but started from the activity; the profile
                // travels under mHelpProfile.
                Intent intent3 = new Intent(AppController.getAppContext(), PaymentDetailsActivity.class);
                intent3.putExtra("mHelpProfile", dailyHelpProfileRevampActivity.helpProfile);
                dailyHelpProfileRevampActivity.startActivity(intent3);
                return;
            }
            case 20:
                // Collapses the sheet without clearing any flow fields such as isMobileUpdate or
                // newMobileNumber.
                dailyHelpProfileRevampActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            case 21:
                // The current notificationsEnabled value picks the request: enabled sends "0",
                // disabled sends "1"; the flag itself is not changed here.
                if (dailyHelpProfileRevampActivity.notificationsEnabled) {
                    dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("notification", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "profile", "off", dailyHelpProfileRevampActivity.entrySource));
                    dailyHelpProfileRevampActivity.showProgressDialog(null, true, true);
                    dailyHelpProfileRevampActivity.viewModel.setNotificationStatus("0", dailyHelpProfileRevampActivity.helpId);
                    return;
                }
                dailyHelpProfileRevampActivity.savePropertyForMetrics4("my daily help", CommonUtility.dailyHelpProperties("notification", CommonUtility.formatTypeName(dailyHelpProfileRevampActivity.helpProfile.getDhelptypename()), "profile", "on", dailyHelpProfileRevampActivity.entrySource));
                dailyHelpProfileRevampActivity.showProgressDialog(null, true, true);
                dailyHelpProfileRevampActivity.viewModel.setNotificationStatus("1", dailyHelpProfileRevampActivity.helpId);
                return;
            case 22:
                // Marked SEND_REQUEST like the other sending branches.
                dailyHelpProfileRevampActivity.requestTag = DailyHelpProfileRevampActivity.REQUEST_TAG.SEND_REQUEST;
                dailyHelpProfileRevampActivity.showProgress();
                // Requests a new OTP for newMobileNumber, so it relies on action 15 having stored
                // the number.
                dailyHelpProfileRevampActivity.viewModel.requestOtp(dailyHelpProfileRevampActivity.newMobileNumber, dailyHelpProfileRevampActivity.helpProfile.getDhelpid());
                return;
            default:
                // Collapsing hides extraDetailsLayout directly, while expanding leaves it to
                // showExpandedDetails; the arrow turns to 180 degrees when expanded and back to 0
                // when collapsed.
                if (dailyHelpProfileRevampActivity.isExpanded) {
                    dailyHelpProfileRevampActivity.binding.detailsLayout.setVisibility(View.GONE);
                    dailyHelpProfileRevampActivity.binding.expandArrow.setRotation(0.0f);
                    dailyHelpProfileRevampActivity.binding.extraDetailsLayout.setVisibility(View.GONE);
                } else {
                    dailyHelpProfileRevampActivity.binding.detailsLayout.setVisibility(View.VISIBLE);
                    dailyHelpProfileRevampActivity.binding.expandArrow.setRotation(180.0f);
                    dailyHelpProfileRevampActivity.showExpandedDetails();
                }
                // Flipped only after the views change, so a second tap reverses the first.
                dailyHelpProfileRevampActivity.isExpanded = !dailyHelpProfileRevampActivity.isExpanded;
                return;
        }
    }
}
