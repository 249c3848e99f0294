/*
 * Handles the record-payment tap on the daily help profile. It logs a metric with the help type in
 * lower case and the hire status, then opens PaymentDetailsActivity with the help profile
 * attached.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.view.View;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;

class RecordPaymentClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public RecordPaymentClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The metric is saved before the launch, so it is recorded even if startActivity throws.
        this.activity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("record payment", CommonUtility.toLowerOrEmpty(this.activity.helpProfile.getDhelptypename()), "Profile", null, this.activity.hireStatus));
        // The intent is built from the application context, not the activity.
        Intent intent = new Intent(AppController.getAppContext(), PaymentDetailsActivity.class);
        // OpenPaymentDetailsRunnable builds the same launch with the same "mHelpProfile" key, so keep the two keys
        // identical.
        intent.putExtra("mHelpProfile", this.activity.helpProfile);
        this.activity.startActivity(intent);
    }
}
