/*
 * Handles the end of the phone settings check's animation. The check passes only when
 * notifications are enabled for the app and, by a second check, for the channel. Then
 * settingsAnimator is moved onto prog_sound and restarted, and prog_settings shows the on state.
 * Otherwise the ring shows the pending state, statusStep records STATE_SETTINGS, testNotifClick is
 * enabled again and the status text names the check that failed.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;

class SettingsCheckAnimatorListener implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;
    public SettingsCheckAnimatorListener(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The app-level check uses the application, while the channel check uses this fragment's
        // context.
        if(CommonUtility.areNotificationsEnabled(AppController.getInstance()) && CommonUtility.areChannelNotificationsEnabled(this.fragment.getContext())) {
            if (this.fragment.prog_settings != null) {
                this.fragment.settingsAnimator.setInterpolator(new DecelerateInterpolator());
                // The same animator is retargeted, so it now animates the sound ring.
                this.fragment.settingsAnimator.setTarget(this.fragment.prog_sound);
                this.fragment.settingsAnimator.start();
                com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.off_grey,this.fragment.prog_settings);
                this.fragment.img_settings.setImageResource(R.drawable.ic_phone_settings_on);
            }
        } else if(this.fragment.prog_settings != null) {
            com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey,this.fragment.prog_settings);
            this.fragment.prog_settings.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
            this.fragment.img_settings.setImageResource(R.drawable.ic_phone_settings_off);
            // Example: app notifications on with the channel off gives the gate_notifications_on
            // text; app notifications off gives "Mobile Notifications OFF >" whatever the
            // channel's state.
            if (!CommonUtility.areNotificationsEnabled(AppController.getInstance())) {
                this.fragment.statusText.setText("Mobile Notifications OFF >");
            } else {
                this.fragment.statusText.setText(this.fragment.getString(R.string.gate_notifications_on));
            }
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(R.color.green_progress));
            this.fragment.statusStep = IntercomStep1Fragment.STATE_SETTINGS;
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
