/*
 * Forwards a click to showEditNumberPanel on the enhanced profile activity. It holds only that
 * activity reference and keeps no state of its own.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class EditNumberClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public EditNumberClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.showEditNumberPanel();
    }
}
