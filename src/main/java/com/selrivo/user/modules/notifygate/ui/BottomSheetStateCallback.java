package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lyokone.location.SharedHelpers;

class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CompanySelectionBottomSheet sheet;

    public BottomSheetStateCallback(CompanySelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        SharedHelpers.logValue("onStateChanged: ", newState, "CompanySelectionBottomSheet");

        // Only STATE_HIDDEN acts; other states are just logged. The dismissed flag is set before
        // onSheetHidden runs, so that call already sees it as true, and dismiss() comes last.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismissState.dismissed = true;
            sheet.onSheetHidden();
            sheet.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
