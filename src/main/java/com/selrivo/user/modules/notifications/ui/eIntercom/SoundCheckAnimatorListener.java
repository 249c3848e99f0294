/*
 * Handles the end of the sound check's animation. The check passes when the phone is not silent,
 * the settings are loaded and notificationSound is "1"; prog_sound and its icon then show the on
 * state. On failure they show the pending state, statusStep records STATE_SOUND and the status
 * text tells a silent phone from a muted notification. Unlike the other checks, this one always
 * goes on: soundAnimator is moved onto prog_notif and restarted whatever the outcome.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;

class SoundCheckAnimatorListener implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;

    public SoundCheckAnimatorListener(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        // "1".equals makes a null notificationSound count as off.
        if(!CommonUtility.isPhoneSilent(AppController.getInstance()) && this.fragment.notificationSettings != null && "1".equals(this.fragment.notificationSettings.getNotificationSound())) {
            if (this.fragment.prog_sound != null) {
                // no ringtone path is resolved here, so the silent branch is never taken
                String ringtonePath = null;
                if ("none".equals(ringtonePath)) {
                    this.fragment.prog_sound.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
                    com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey,this.fragment.prog_sound);
                    this.fragment.img_sound.setImageResource(R.drawable.ic_sound_off);
                } else {
                    com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.off_grey,this.fragment.prog_sound);
                    this.fragment.img_sound.setImageResource(R.drawable.ic_sound_on);

                }
            }
        } else if (this.fragment.prog_sound != null) {
            com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey,this.fragment.prog_sound);
            this.fragment.img_sound.setImageResource(R.drawable.ic_sound_off);
            this.fragment.prog_sound.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
            // Example: a ringer that is not silent with notificationSound "0", or with settings
            // not loaded, gives "Notification is muted".
            if(CommonUtility.isPhoneSilent(AppController.getInstance())) {
                this.fragment.statusText.setText("Phone Sound OFF");
            } else {
                this.fragment.statusText.setText("Notification is muted");
            }
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(R.color.green_progress));
            this.fragment.statusStep = IntercomStep1Fragment.STATE_SOUND;

        }
        // Runs for a pass, a failure and a missing prog_sound alike, so the in-app notification
        // check always follows, and testNotifClick is not enabled here.
        this.fragment.soundAnimator.setInterpolator(new DecelerateInterpolator());
        this.fragment.soundAnimator.setTarget(this.fragment.prog_notif);
        this.fragment.soundAnimator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {}

    @Override
    public final void onAnimationRepeat(Animator animation) {}
}
