package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.selrivo.user.utilities.CommonUtility;

class FreeSlotsCodeEntryClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public FreeSlotsCodeEntryClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code route: isSlotUpdate is true here, while FreeSlotsOtpClickListener sets it false for the OTP route. The
        // metric is logged before the form opens.
        this.activity.isSlotUpdate = true;
        this.activity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("6 digit entry code", CommonUtility.toLowerOrEmpty(this.activity.helpProfile.getDhelptypename()), "Profile", null, null));
        this.activity.showCodePanel();
    }
}
