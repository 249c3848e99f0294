package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;

/**
 * Settings check. Both app-level and channel-level notifications must be enabled. A pass animates
 * toward prog_sound.
 */
class IntercomStep1Fragment$9 implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;
    public IntercomStep1Fragment$9(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        if(CommonUtility.areNotificationsEnabled(AppController.getInstance()) && CommonUtility.areChannelNotificationsEnabled(this.fragment.getContext())) {
            if (this.fragment.prog_settings != null) {
                this.fragment.settingsAnimator.setInterpolator(new DecelerateInterpolator());
                this.fragment.settingsAnimator.setTarget(this.fragment.prog_sound);
                this.fragment.settingsAnimator.start();
                com.lyokone.location.c_2.q(2131100527,this.fragment.prog_settings);
                this.fragment.img_settings.setImageResource(2131231992);
            }
        } else if(this.fragment.prog_settings != null) {
            com.lyokone.location.c_2.q(2131099778,this.fragment.prog_settings);
            this.fragment.prog_settings.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(2131099778));
            this.fragment.img_settings.setImageResource(2131231993);
            // App-level off takes precedence in the message. Otherwise the channel-level text is
            // shown.
            if (!CommonUtility.areNotificationsEnabled(AppController.getInstance())) {
                this.fragment.statusText.setText("Mobile Notifications OFF >");
            } else {
                this.fragment.statusText.setText(this.fragment.getString(2131952584));
            }
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(2131099880));
            // STATE_SETTINGS makes a statusText tap open the system notification settings.
            this.fragment.statusStep = IntercomStep1Fragment.STATE_SETTINGS;
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
