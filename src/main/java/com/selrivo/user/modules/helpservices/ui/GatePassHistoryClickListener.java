/*
 * Opens the gate-pass history for the current help, passing the whole profile under "preApprove".
 * It starts with request code 1101, so the result returns to the activity's onActivityResult.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.view.View;

class GatePassHistoryClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public GatePassHistoryClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, GatepassHistoryActivity.class);
        intent.putExtra("preApprove", this.activity.helpProfile);
        this.activity.startActivityForResult(intent, 1101);
    }
}
