/*
 * Handles the end of the in-app notification check's animation. The check passes when the stored
 * settings have notify "1" and at least one in or out flag of notifysg or notifysd is "1". Then
 * notifAnimator is moved onto prog_call and restarted, and prog_notif and its icon show the done
 * state. Otherwise the ring and icon show the pending state, the status text asks the user to
 * check the settings, and testNotifClick is enabled again.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;

class InAppNotificationCheckAnimatorListener implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;

    public InAppNotificationCheckAnimatorListener(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Each value is compared with "1".equals, so a null flag counts as off. Example: notify
        // "1", notifysg in and out "0" and notifysd in "1" passes.
        if (this.fragment.notificationSettings != null && "1".equals(this.fragment.notificationSettings.getNotify()) && (
                "1".equals(this.fragment.notificationSettings.getNotifysg().getInFlag()) || "1".equals(this.fragment.notificationSettings.getNotifysg().getOutFlag())
                        || "1".equals(this.fragment.notificationSettings.getNotifysd().getInFlag()) || "1".equals(this.fragment.notificationSettings.getNotifysd().getOutFlag())
        )){
            // When prog_notif is gone, neither branch acts and testNotifClick is left as it was.
            if(this.fragment.prog_notif != null) {
                // The same animator is retargeted, so it now animates prog_call.
                this.fragment.notifAnimator.setInterpolator(new DecelerateInterpolator());
                this.fragment.notifAnimator.setTarget(this.fragment.prog_call);
                this.fragment.notifAnimator.start();
                com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.off_grey,this.fragment.prog_notif);
                this.fragment.img_notif.setImageResource(R.drawable.ic_notification_checking);
            }
        } else if(this.fragment.prog_notif != null) {
            com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey,this.fragment.prog_notif);
            this.fragment.prog_notif.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
            this.fragment.img_notif.setImageResource(R.drawable.ic_notification_off);
            this.fragment.statusText.setText("Check in-app notification settings");
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(R.color.green_progress));
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
