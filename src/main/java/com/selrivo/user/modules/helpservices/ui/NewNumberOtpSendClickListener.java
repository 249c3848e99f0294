package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class NewNumberOtpSendClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public NewNumberOtpSendClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Send step for a new number with action MOBILE. The OTP and verification id are empty;
        // VerifyNewNumberOtpClickListener repeats the call with both filled in.
        this.activity.dialogProgressBar.setVisibility(View.VISIBLE);
        this.activity.pendingRequest = DailyHelpProfileEnhancedActivity.REQUEST_TAG.SEND_REQUEST;
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        dailyHelpProfileEnhancedActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileEnhancedActivity.helpProfile.getDhelpid(), this.activity.newMobileNumber, "", "", DailyHelpProfileEnhancedActivity.ACTION_TYPE.MOBILE.name(), "");
    }
}
