/*
 * Starts a free-slot edit on the enhanced profile. It leaves mobile mode, titles the sheet, logs a
 * metric, then picks the verification route from the help's stored mobile. With no usable mobile,
 * empty or 9999999999, it goes straight to the code panel with isSlotUpdate set. Otherwise it
 * shows the route choice between entry code and OTP. Either way, the sheet is expanded at the end.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.selrivo.user.R;
import com.selrivo.user.utilities.CommonUtility;

class EditFreeSlotsClickListener implements View.OnClickListener {
    public final DailyHelpProfileEnhancedActivity activity;

    public EditFreeSlotsClickListener(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.isMobileMode = false;
        this.activity.dialogHeader.setText(this.activity.getString(R.string.verification_title));
        this.activity.savePropertyForMetrics4("my daily help", CommonUtility.buildDailyHelpMap("edit free slots", CommonUtility.toLowerOrEmpty(this.activity.helpProfile.getDhelptypename()), "Profile", null, null));
        // A stored number of 9999999999 counts as having no number.
        if (TextUtils.isEmpty(this.activity.helpProfile.getDhelpmobile()) || "9999999999".equals(this.activity.helpProfile.getDhelpmobile())) {
            this.activity.isSlotUpdate = true;
            this.activity.showCodePanel();
        } else {
            // Otherwise both routes are offered: code entry via FreeSlotsCodeEntryClickListener, and OTP to the stored number
            // via FreeSlotsOtpClickListener.
            this.activity.showSheetPanel(this.activity.verifyModeContentLayout);
            this.activity.verifyModeDesc.setText(this.activity.getString(R.string.verify_mode_desc_text, this.activity.helpProfile.getDhelpname()));
            this.activity.selrivoCodeBtn.setOnClickListener(new FreeSlotsCodeEntryClickListener(this.activity));
            if (TextUtils.isEmpty(this.activity.helpProfile.getDhelpmobile()) || "9999999999".equals(this.activity.helpProfile.getDhelpmobile())) {
                this.activity.otpBtn.setVisibility(View.GONE);
            } else {
                // The label names the number the OTP will go to: "OTP on " followed by the stored
                // mobile.
                this.activity.otpBtn.setText("OTP on " + this.activity.helpProfile.getDhelpmobile());
                this.activity.otpBtn.setOnClickListener(new FreeSlotsOtpClickListener(this.activity));
            }
        }
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
