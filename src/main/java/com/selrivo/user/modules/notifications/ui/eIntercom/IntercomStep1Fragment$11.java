package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.app.AppController;

/**
 * In-app check. It passes when notify is "1" and at least one in or out flag under notifysg or
 * notifysd is "1".
 */
class IntercomStep1Fragment$11 implements Animator.AnimatorListener {
    public final IntercomStep1Fragment fragment;

    public IntercomStep1Fragment$11(IntercomStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.fragment.notificationSettings != null && "1".equals(this.fragment.notificationSettings.getNotify()) && (
                "1".equals(this.fragment.notificationSettings.getNotifysg().getInFlag()) || "1".equals(this.fragment.notificationSettings.getNotifysg().getOutFlag())
                        || "1".equals(this.fragment.notificationSettings.getNotifysd().getInFlag()) || "1".equals(this.fragment.notificationSettings.getNotifysd().getOutFlag())
        )){
            if(this.fragment.prog_notif != null) {
                this.fragment.notifAnimator.setInterpolator(new DecelerateInterpolator());
                this.fragment.notifAnimator.setTarget(this.fragment.prog_call);
                this.fragment.notifAnimator.start();
                com.lyokone.location.c_2.q(2131100527,this.fragment.prog_notif);
                this.fragment.img_notif.setImageResource(2131232124);
            }
        } else if(this.fragment.prog_notif != null) {
            com.lyokone.location.c_2.q(2131099778,this.fragment.prog_notif);
            this.fragment.prog_notif.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(2131099778));
            this.fragment.img_notif.setImageResource(2131232126);
            this.fragment.statusText.setText("Check in-app notification settings");
            this.fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(2131099880));
            this.fragment.testNotifClick.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
