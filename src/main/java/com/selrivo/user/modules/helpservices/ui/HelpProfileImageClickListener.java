/*
 * Shows the help profile's image in a dialog, passing R.drawable.pic_placeholder along with it,
 * when this view is tapped; nothing happens while getDimage() returns null.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.selrivo.user.R;

class HelpProfileImageClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public HelpProfileImageClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.helpProfile.getDimage() != null) {
            this.activity.showImageDialog(R.drawable.pic_placeholder, this.activity.helpProfile.getDimage());
        }
    }
}
