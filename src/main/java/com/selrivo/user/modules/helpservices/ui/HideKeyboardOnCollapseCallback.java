/*
 * Bottom-sheet callback for DailyHelpProfileEnhancedActivity that hides the soft keyboard each
 * time the sheet settles in the collapsed state; sliding is ignored.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrivo.user.utilities.CommonUtility;

class HideKeyboardOnCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DailyHelpProfileEnhancedActivity activity;

    public HideKeyboardOnCollapseCallback(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(@NonNull View view, int newState) {
        // Only STATE_COLLAPSED acts, so the expanded, hidden, dragging and settling states leave
        // the keyboard as it is.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            CommonUtility.hideKeyboard(this.activity);
        }
    }
}
