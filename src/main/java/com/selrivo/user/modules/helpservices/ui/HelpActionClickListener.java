/*
 * Forwards a click to handleActionClick on the enhanced profile activity, which holds all of the
 * action's logic. This listener keeps no state of its own.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class HelpActionClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public HelpActionClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleActionClick();
    }
}
