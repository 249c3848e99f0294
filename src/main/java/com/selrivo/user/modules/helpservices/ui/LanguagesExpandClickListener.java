/*
 * Click handler that shows or hides the language list on the daily help profile and turns the
 * arrow icon to match.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

/**
 * Expands or collapses the language list. languagesExpanded is the expanded flag and is flipped
 * after the views change.
 */
class LanguagesExpandClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public LanguagesExpandClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean toggled;
        // The current flag picks the branch: when expanded, the list becomes GONE and the icon
        // returns to 0 degrees; when collapsed, the list shows and the icon turns 180 degrees.
        if (this.activity.languagesExpanded) {
            this.activity.recyclerLanguages.setVisibility(View.GONE);
            this.activity.languageExpandCollapseIcon.setRotation(0.0f);
        } else {
            this.activity.recyclerLanguages.setVisibility(View.VISIBLE);
            this.activity.languageExpandCollapseIcon.setRotation(180.0f);
        }
        // Nothing above writes the flag, so this read simply negates its value.
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        if (dailyHelpProfileEnhancedActivity.languagesExpanded) {
            toggled = false;
        } else {
            toggled = true;
        }
        dailyHelpProfileEnhancedActivity.languagesExpanded = toggled;
    }
}
