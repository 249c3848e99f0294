package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.ConnectivityUtil;

/**
 * First check. Connectivity is read when the animation ends. A pass animates toward prog_settings,
 * which leads into the settings check.
 */
class IntercomStep1Fragment$8 implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;
    public IntercomStep1Fragment$8(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        if(ConnectivityUtil.isConnected()) {
            if (this.fragment.prog_internet != null) {
                this.fragment.internetAnimator.setInterpolator(new DecelerateInterpolator());
                this.fragment.internetAnimator.setTarget(this.fragment.prog_settings);
                this.fragment.internetAnimator.start();
                com.lyokone.location.c_2.q(2131100527,this.fragment.prog_internet);
                this.fragment.img_internet.setImageResource(2131231826);
            }
        } else if(this.fragment.prog_internet != null) {
            com.lyokone.location.c_2.q(2131099778,this.fragment.prog_internet);
            this.fragment.prog_internet.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(2131099778));
            this.fragment.img_internet.setImageResource(2131231827);
            this.fragment.statusText.setText("Internet is OFF or Slow");
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(2131099880));
            this.fragment.statusStep = IntercomStep1Fragment.STATE_INTERNET;
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
