/*
 * Resends the free-slots OTP to the help's stored mobile. It shows the sheet's progress bar, marks
 * the pending request as a send, and repeats the send call with empty OTP and verification id.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class FreeSlotsOtpResendClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public FreeSlotsOtpResendClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.dialogProgressBar.setVisibility(View.VISIBLE);
        // Set to SEND_REQUEST before the request goes out, as the first free-slots send does, so a
        // resend leaves the same pending state.
        this.activity.pendingRequest = DailyHelpProfileEnhancedActivity.REQUEST_TAG.SEND_REQUEST;
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        // The same FREE_SLOTS send as FreeSlotsOtpClickListener, but with no metric and no isSlotUpdate change. Progress
        // is shown through showDialogProgress.
        dailyHelpProfileEnhancedActivity.viewModel.updateDailyHelpDetails(dailyHelpProfileEnhancedActivity.helpProfile.getDhelpid(), this.activity.helpProfile.getDhelpmobile(), "", "", DailyHelpProfileEnhancedActivity.ACTION_TYPE.FREE_SLOTS.name(), "");
    }
}
