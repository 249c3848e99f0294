/*
 * Checks the OTP typed for the free-slots verification. When a code is present, it logs a metric
 * and asks the view model to update the daily help details with that code and verificationId under
 * the FREE_SLOTS action.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.TextUtils;
import android.view.View;

import com.selrivo.user.R;
import com.selrivo.user.utilities.CommonUtility;

class VerifyFreeSlotsClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public VerifyFreeSlotsClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String trimmedText = CommonUtility.getTrimmedText(this.activity.pinEntryViewFreeSlot);
        // Only emptiness after trimming is checked, so an empty or all-space entry shows the
        // invalid-code message and sends nothing; no length or digit check is made.
        if (TextUtils.isEmpty(trimmedText)) {
            this.activity.freeSlotOtpError.setVisibility(View.VISIBLE);
            this.activity.freeSlotOtpError.setText(this.activity.getString(R.string.code_in_selrivo_invalid_message));
            return;
        }
        this.activity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("verify details", CommonUtility.toLowerOrEmpty(this.activity.helpProfile.getDhelptypename()), "Profile", null, null));
        // The trimmed code is kept in otpCode and sent with the profile's own mobile number, not
        // newMobileNumber.
        this.activity.otpCode = trimmedText;
        this.activity.pendingRequest = DailyHelpProfileEnhancedActivity.REQUEST_TAG.VERIFY_REQUEST;
        this.activity.dialogProgressBar.setVisibility(View.VISIBLE);
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        dailyHelpProfileEnhancedActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileEnhancedActivity.helpProfile.getDhelpid(), this.activity.helpProfile.getDhelpmobile(), trimmedText, this.activity.verificationId, DailyHelpProfileEnhancedActivity.ACTION_TYPE.FREE_SLOTS.name(), "");
    }
}
