/*
 * Handles the end of the internet check's animation, reading connectivity at that moment rather
 * than at the start. When connected, internetAnimator is moved onto prog_settings and restarted,
 * and prog_internet and its icon show the on state. Otherwise the ring shows the pending state and
 * the status text reports the internet as off or slow. statusStep then records STATE_INTERNET and
 * testNotifClick is enabled again.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.ConnectivityUtil;

class InternetCheckAnimatorListener implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;
    public InternetCheckAnimatorListener(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        if(ConnectivityUtil.isConnected()) {
            // When prog_internet is gone, neither branch acts.
            if (this.fragment.prog_internet != null) {
                this.fragment.internetAnimator.setInterpolator(new DecelerateInterpolator());
                // Retargeting hands the same animator on to the settings ring.
                this.fragment.internetAnimator.setTarget(this.fragment.prog_settings);
                this.fragment.internetAnimator.start();
                com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.off_grey,this.fragment.prog_internet);
                this.fragment.img_internet.setImageResource(R.drawable.ic_internet_on);
            }
        } else if(this.fragment.prog_internet != null) {
            com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey,this.fragment.prog_internet);
            this.fragment.prog_internet.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
            this.fragment.img_internet.setImageResource(R.drawable.ic_internet_off);
            this.fragment.statusText.setText("Internet is OFF or Slow");
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(R.color.green_progress));
            // Records which check failed.
            this.fragment.statusStep = IntercomStep1Fragment.STATE_INTERNET;
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
