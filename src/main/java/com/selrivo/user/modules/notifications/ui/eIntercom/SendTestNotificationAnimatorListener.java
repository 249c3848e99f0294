/*
 * Handles the end of the call ring's animation. When prog_call is present, it marks the ring and
 * icon done, shows a progress indicator and asks the view model to send a test notification;
 * otherwise it only enables testNotifClick again.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import com.selrivo.user.R;

class SendTestNotificationAnimatorListener implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;
    public SendTestNotificationAnimatorListener(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.fragment.prog_call != null) {
            com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.off_grey, this.fragment.prog_call);
            this.fragment.img_call.setImageResource(R.drawable.ic_call_on);

            this.fragment.showProgress(null, true);
            // No animator is started here; whatever follows comes from the view model.
            this.fragment.viewModel.startTestNotification();
        } else {
            // Without the ring view no test is sent, and the button becomes usable again.
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {}

    @Override
    public final void onAnimationRepeat(Animator animation) {}
}
