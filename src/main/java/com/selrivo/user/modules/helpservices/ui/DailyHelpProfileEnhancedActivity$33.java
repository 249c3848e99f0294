package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

class DailyHelpProfileEnhancedActivity$33 implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public DailyHelpProfileEnhancedActivity$33(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes 4, the value BottomSheetBehavior defines as STATE_COLLAPSED; $32 hides the
        // keyboard on that state.
        this.activity.bottomSheetBehavior.setState(4);
    }
}
