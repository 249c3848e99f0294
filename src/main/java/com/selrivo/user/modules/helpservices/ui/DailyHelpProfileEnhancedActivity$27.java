package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class DailyHelpProfileEnhancedActivity$27 implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public DailyHelpProfileEnhancedActivity$27(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The work is done in handleActionClick on the activity; this listener only forwards the
        // click.
        this.activity.handleActionClick();
    }
}
