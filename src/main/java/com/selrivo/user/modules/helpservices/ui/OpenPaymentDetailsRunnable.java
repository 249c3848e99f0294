package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.selrivo.user.app.AppController;

class OpenPaymentDetailsRunnable implements Runnable {
    public final DailyHelpProfileEnhancedActivity activity;

    public OpenPaymentDetailsRunnable(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The same payment-details launch as the RecordPaymentClickListener click, but without a metric. movedTo is
        // cleared after starting it.
        Intent intent = new Intent(AppController.getAppContext(), PaymentDetailsActivity.class);
        intent.putExtra("mHelpProfile", this.activity.helpProfile);
        this.activity.startActivity(intent);
        this.activity.movedTo = null;
    }
}
