package com.selrivo.user.modules.helpservices.ui;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * Expands or collapses the "works in" section. hasPendingRefresh acts as its expanded flag and is
 * flipped at the end.
 */
class DailyHelpProfileEnhancedActivity$25 implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public DailyHelpProfileEnhancedActivity$25(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean toggled;
        if (this.activity.hasPendingRefresh) {
            this.activity.recyclerWI.setVisibility(8);
            this.activity.workInHouseText.setVisibility(8);
            this.activity.workExpandCollapseIcon.setRotation(0.0f);
        } else {
            this.activity.recyclerWI.setVisibility(0);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Working in your society for ");
            String workingSince = this.activity.helpProfile.getWorkingSince();
            // When expanding, the tenure line is built only if workingSince is non-empty;
            // otherwise it stays hidden.
            if (TextUtils.isEmpty(workingSince)) {
                this.activity.workInHouseText.setVisibility(8);
            } else {
                SpannableStringBuilder workingSinceText = new SpannableStringBuilder(workingSince);
                // Only the tenure part is bold (style 1). For example, "3 years" shows as "Working
                // in your society for 3 years" with "3 years" in bold.
                workingSinceText.setSpan(new StyleSpan(1), 0, workingSinceText.length(), 18);
                spannableStringBuilder.append((CharSequence) workingSinceText);
                this.activity.workInHouseText.setText(spannableStringBuilder);
                this.activity.workInHouseText.setVisibility(0);
            }
            this.activity.workExpandCollapseIcon.setRotation(180.0f);
        }
        DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = this.activity;
        if (dailyHelpProfileEnhancedActivity.hasPendingRefresh) {
            toggled = false;
        } else {
            toggled = true;
        }
        dailyHelpProfileEnhancedActivity.hasPendingRefresh = toggled;
    }
}
