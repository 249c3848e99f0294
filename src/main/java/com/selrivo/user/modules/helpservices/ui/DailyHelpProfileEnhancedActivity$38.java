package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class DailyHelpProfileEnhancedActivity$38 implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public DailyHelpProfileEnhancedActivity$38(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only switches the sheet to the edit-number form; no request or metric is sent here.
        this.activity.l1();
    }
}
