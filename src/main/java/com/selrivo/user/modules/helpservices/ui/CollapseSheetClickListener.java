package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class CollapseSheetClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public CollapseSheetClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes 4, the value BottomSheetBehavior defines as STATE_COLLAPSED; HideKeyboardOnCollapseCallback hides the
        // keyboard on that state.
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
