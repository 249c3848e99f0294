package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

/**
 * Expands or collapses the language list. isSlotEditing is the expanded flag here and is flipped
 * after the views change.
 */
class DailyHelpProfileEnhancedActivity$26 implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public DailyHelpProfileEnhancedActivity$26(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean toggled;
        if (this.activity.isSlotEditing) {
            this.activity.recyclerLanguages.setVisibility(8);
            this.activity.languageExpandCollapseIcon.setRotation(0.0f);
        } else {
            this.activity.recyclerLanguages.setVisibility(0);
            // The icon rotates to 180° when open and back to 0 when closed.
            this.activity.languageExpandCollapseIcon.setRotation(180.0f);
        }
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        if (dailyHelpProfileEnhancedActivity.isSlotEditing) {
            toggled = false;
        } else {
            toggled = true;
        }
        dailyHelpProfileEnhancedActivity.isSlotEditing = toggled;
    }
}
