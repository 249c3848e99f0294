package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;

/**
 * Last step. It marks the call ring and sends the test notification. The result arrives through
 * validationCodeObserver or testCallFailedObserver.
 */
class IntercomStep1Fragment$12 implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;
    public IntercomStep1Fragment$12(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.fragment.prog_call != null) {
            com.lyokone.location.c_2.q(2131100527, this.fragment.prog_call);
            this.fragment.img_call.setImageResource(2131231949);

            this.fragment.showProgress(null, true);
            this.fragment.viewModel.startTestNotification();
        } else {
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {}

    @Override
    public final void onAnimationRepeat(Animator animation) {}
}
