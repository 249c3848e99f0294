/*
 * Builds a plain-text share message for the current help profile, offers it through the system
 * share chooser, and then records a share metric.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.selrivo.user.R;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

class HelpProfileShareClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public HelpProfileShareClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The link carries activity.helpId as its helpid query value, followed by a newline and a
        // localized line, so a helpId of 42 gives text that starts with the link ending in
        // helpid=42.
        String shareText = "https://share.example/dl/openhelpprofile?helpid=" + this.activity.helpId + "\n" + this.activity.getString(R.string.get_official_update_march4_short);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", "Share Invitation");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.setType("text/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no app can take the chooser intent, the error is only logged, and the metric below is
        // still saved.
        try {
            this.activity.startActivity(Intent.createChooser(intent, "Share using"));
        } catch (ActivityNotFoundException e) {
            Log.errorWithThrowable("DailyHelpProfileEnhancedActivity", e.getMessage(), e);
        }
        this.activity.savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "share"));
    }
}
