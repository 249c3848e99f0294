/*
 * Click handler that opens or closes the works-in list on the help profile. Opening it also builds
 * a line reading "Working in your society for" followed by the working-since text in bold, or
 * hides that line when there is no such text.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * Expands or collapses the "works in" section. worksInExpanded is its expanded flag and is
 * flipped at the end.
 */
class WorksInExpandClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public WorksInExpandClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean toggled;
        // Collapsing hides both the list and the line and turns the icon back to 0 degrees.
        if (this.activity.worksInExpanded) {
            this.activity.recyclerWI.setVisibility(View.GONE);
            this.activity.workInHouseText.setVisibility(View.GONE);
            this.activity.workExpandCollapseIcon.setRotation(0.0f);
        } else {
            this.activity.recyclerWI.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Working in your society for ");
            String workingSince = this.activity.helpProfile.getWorkingSince();
            // A null or empty working-since value hides the line, but the list still opens.
            if (TextUtils.isEmpty(workingSince)) {
                this.activity.workInHouseText.setVisibility(View.GONE);
            } else {
                SpannableStringBuilder workingSinceText = new SpannableStringBuilder(workingSince);
                // StyleSpan(1) is Typeface.BOLD and 18 is SPAN_INCLUSIVE_INCLUSIVE. The span
                // covers the whole value, so a value of length 7 is bold from 0 to 7, and only
                // that part is bold after it is appended to the prefix.
                workingSinceText.setSpan(new StyleSpan(1), 0, workingSinceText.length(), 18);
                spannableStringBuilder.append(workingSinceText);
                this.activity.workInHouseText.setText(spannableStringBuilder);
                this.activity.workInHouseText.setVisibility(View.VISIBLE);
            }
            this.activity.workExpandCollapseIcon.setRotation(180.0f);
        }
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        // Nothing above writes the flag, so this read simply negates its value.
        if (dailyHelpProfileEnhancedActivity.worksInExpanded) {
            toggled = false;
        } else {
            toggled = true;
        }
        dailyHelpProfileEnhancedActivity.worksInExpanded = toggled;
    }
}
