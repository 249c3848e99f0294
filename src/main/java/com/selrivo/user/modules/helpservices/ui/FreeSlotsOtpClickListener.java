package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.selrivo.user.utilities.CommonUtility;

class FreeSlotsOtpClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public FreeSlotsOtpClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // OTP route: isSlotUpdate is false, unlike the code route in FreeSlotsCodeEntryClickListener.
        this.activity.isSlotUpdate = false;
        this.activity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("otp on number", CommonUtility.toLowerOrEmpty(this.activity.helpProfile.getDhelptypename()), "Profile", null, null));
        this.activity.pendingRequest = DailyHelpProfileEnhancedActivity.REQUEST_TAG.SEND_REQUEST;
        this.activity.dialogProgressBar.setVisibility(View.VISIBLE);
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        // Send step to the profile's stored mobile with action FREE_SLOTS. The OTP and
        // verification id stay empty until VerifyFreeSlotsClickListener verifies.
        dailyHelpProfileEnhancedActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileEnhancedActivity.helpProfile.getDhelpid(), this.activity.helpProfile.getDhelpmobile(), "", "", DailyHelpProfileEnhancedActivity.ACTION_TYPE.FREE_SLOTS.name(), "");
    }
}
