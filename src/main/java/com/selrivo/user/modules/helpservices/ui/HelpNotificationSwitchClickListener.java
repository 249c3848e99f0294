/*
 * Toggles notifications for the shown help on the enhanced profile. It logs the switch with the
 * help type, the target state and hireStatus, then shows the progress bar. Finally it asks the
 * view model to set the opposite of notificationsOn: "0" to turn off, "1" to turn on.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.selrivo.user.utilities.CommonUtility;

class HelpNotificationSwitchClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public HelpNotificationSwitchClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String dailyHelpTypeTrans;
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        if (dailyHelpProfileEnhancedActivity.notificationsOn) {
            dailyHelpTypeTrans = CommonUtility.toLowerOrEmpty(dailyHelpProfileEnhancedActivity.helpProfile.getDhelptypename());
        } else {
            dailyHelpTypeTrans = CommonUtility.toLowerOrEmpty(dailyHelpProfileEnhancedActivity.helpProfile.getDhelptypename());
        }
        // The metric records the target state: "off" when notifications are on now, "on"
        // otherwise.
        dailyHelpProfileEnhancedActivity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("notification", dailyHelpTypeTrans, "profile", this.activity.notificationsOn ? "off" : "on", this.activity.hireStatus));
        // notificationsOn itself is not changed here; only the request goes out.
        if (this.activity.notificationsOn) {
            this.activity.showProgressbar(null, true, true);
            dailyHelpProfileEnhancedActivity.viewModel.setNotificationStatus("0", dailyHelpProfileEnhancedActivity.helpId);
            return;
        }
        this.activity.showProgressbar(null, true, true);
        dailyHelpProfileEnhancedActivity.viewModel.setNotificationStatus("1", dailyHelpProfileEnhancedActivity.helpId);
    }
}
