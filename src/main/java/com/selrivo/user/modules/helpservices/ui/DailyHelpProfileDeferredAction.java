/*
 * Runs one deferred step of the profile screen, with the action code choosing the step. Cases 1 to
 * 3 and the default each clear the activity's pendingAction after acting. Case 0 instead scrolls
 * to the action card, reattaches the name click listener and posts a new instance with code 4;
 * that code falls to the default branch, so 500 ms later the profile is refreshed and
 * pendingAction cleared.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.selrivo.user.app.AppController;
import com.selrivo.user.databinding.ActivityDailyHelpProfileRevampBinding;

public final class DailyHelpProfileDeferredAction implements Runnable {
    public final int action;
    public final DailyHelpProfileRevampActivity activity;

    public DailyHelpProfileDeferredAction(DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity, int action) {
        this.action = action;
        this.activity = dailyHelpProfileRevampActivity;
    }

    @Override
    public final void run() {
        int type = this.action;
        DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity = this.activity;
        switch (type) {
            case 0: {
                ActivityDailyHelpProfileRevampBinding binding = dailyHelpProfileRevampActivity.binding;
                // The target y is the action card's top offset within its parent.
                binding.scrollView.smoothScrollTo(0, binding.actionCard.getTop());
                dailyHelpProfileRevampActivity.binding.nameHeading.setOnClickListener(dailyHelpProfileRevampActivity.nameClickListener);
                dailyHelpProfileRevampActivity.binding.nameHeading.postDelayed(new DailyHelpProfileDeferredAction(dailyHelpProfileRevampActivity, 4), 500L);
                return;
            }
            case 1: {
                dailyHelpProfileRevampActivity.showRatingSheet();
                dailyHelpProfileRevampActivity.pendingAction = null;
                return;
            }
            case 2: {
                // The Intent uses the application context but is started from the activity,
                // carrying the profile under the key mHelpProfile.
                Intent intent = new Intent(AppController.getAppContext(), PaymentDetailsActivity.class);
                intent.putExtra("mHelpProfile", dailyHelpProfileRevampActivity.helpProfile);
                dailyHelpProfileRevampActivity.startActivity(intent);
                dailyHelpProfileRevampActivity.pendingAction = null;
                return;
            }
            case 3: {
                dailyHelpProfileRevampActivity.showAttendanceSheet();
                dailyHelpProfileRevampActivity.pendingAction = null;
                return;
            }
            default: {
                dailyHelpProfileRevampActivity.refreshProfile(false);
                dailyHelpProfileRevampActivity.pendingAction = null;
                return;
            }
        }
    }
}
