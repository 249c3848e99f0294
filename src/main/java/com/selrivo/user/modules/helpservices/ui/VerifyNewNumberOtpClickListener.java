/*
 * Verification step of the new-number change. It takes the trimmed OTP and, if that is not empty,
 * logs a metric, shows the progress bar and repeats the MOBILE update with the entered code and
 * verificationId.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.TextUtils;
import android.view.View;

import com.selrivo.user.R;
import com.selrivo.user.utilities.CommonUtility;

class VerifyNewNumberOtpClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public VerifyNewNumberOtpClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // pendingRequest becomes VERIFY_REQUEST before the empty check, so it keeps that value
        // even when the entry is empty and nothing is sent.
        this.activity.pendingRequest = DailyHelpProfileEnhancedActivity.REQUEST_TAG.VERIFY_REQUEST;
        String trimmedText = CommonUtility.getTrimmedText(this.activity.pinEntryViewContactOtp);
        // An empty or all-space entry shows the invalid-code message; unlike the free-slots check,
        // the entered code is not stored in otpCode.
        if (TextUtils.isEmpty(trimmedText)) {
            this.activity.contactOtpError.setVisibility(View.VISIBLE);
            this.activity.contactOtpError.setText(this.activity.getString(R.string.code_in_selrivo_invalid_message));
            return;
        }
        this.activity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("enter otp to update", CommonUtility.toLowerOrEmpty(this.activity.helpProfile.getDhelptypename()), "Profile", null, null));
        this.activity.dialogProgressBar.setVisibility(View.VISIBLE);
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        // Uses the same newMobileNumber as the send step in NewNumberOtpSendClickListener, now with the entered code and
        // verificationId.
        dailyHelpProfileEnhancedActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileEnhancedActivity.helpProfile.getDhelpid(), this.activity.newMobileNumber, trimmedText, this.activity.verificationId, DailyHelpProfileEnhancedActivity.ACTION_TYPE.MOBILE.name(), "");
    }
}
