/*
 * Countdown for the OTP resend prompt. For 45 seconds it updates tickView once per second with the
 * remaining seconds, then hides tickView and shows finishView.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.selrivo.user.R;

class OtpResendCountDownTimer extends CountDownTimer {
    public final DailyHelpProfileEnhancedActivity activity;
    public final TextView tickView;
    public final TextView finishView;

    public OtpResendCountDownTimer(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity, TextView textView, TextView textView2) {
        super(45000L, 1000L);
        this.activity = dailyHelpProfileEnhancedActivity;
        this.tickView = textView;
        this.finishView = textView2;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.tickView.setVisibility(View.INVISIBLE);
        this.finishView.setVisibility(View.VISIBLE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // millisUntilFinished / 1000 is integer division, so 44999 ms shows as 44 and anything
        // below 1000 shows as 0.
        this.tickView.setText(this.activity.getString(R.string.resend_again_otp_text, new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
        // Each tick shows tickView again and hides finishView, so restarting the timer after
        // onFinish swaps the two views back.
        this.tickView.setVisibility(View.VISIBLE);
        this.finishView.setVisibility(View.INVISIBLE);
    }
}
