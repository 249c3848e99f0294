/*
 * Reacts to string messages delivered to the profile activity through an androidx Observer. Each
 * change hides the activity's progress indicator and, when the message is non-null, shows it as a
 * toast. The action code picks a branch, but all three branches run the same steps.
 */
package com.selrivo.user.modules.helpservices.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.utilities.CommonUtility;

public final class DailyHelpMessageObserver implements Observer {
    public final int action;
    public final DailyHelpProfileRevampActivity activity;

    public DailyHelpMessageObserver(DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity, int action) {
        this.action = action;
        this.activity = dailyHelpProfileRevampActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.action;
        DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity = this.activity;
        switch (type) {
            case 0: {
                // The value must be a String or null; any other type fails this cast with
                // ClassCastException.
                String message = (String) obj;
                // Progress is hidden before the null check, so a null message still ends the
                // loading state.
                dailyHelpProfileRevampActivity.hideProgress();
                if (message != null) {
                    CommonUtility.showToast(message);
                    return;
                }
                return;
            }
            case 1: {
                String message = (String) obj;
                dailyHelpProfileRevampActivity.hideProgress();
                if (message != null) {
                    CommonUtility.showToast(message);
                    return;
                }
                return;
            }
            default: {
                String message = (String) obj;
                dailyHelpProfileRevampActivity.hideProgress();
                if (message != null) {
                    CommonUtility.showToast(message);
                    return;
                }
                return;
            }
        }
    }
}
