/*
 * Hands a daily-help entry's services call-to-action to the start screen. On a tap it reads the
 * action type and call-to-action from the entry's services CTA and passes both to
 * LocalServicesStartActivity.handleCtaAction, which decides what opens.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;

public final class DailyHelpClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalServicesStartActivity owner;
    public final DailyLocalHelp dailyLocalHelp;

    public DailyHelpClickListener(LocalServicesStartActivity owner, DailyLocalHelp dailyLocalHelp, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dailyLocalHelp = dailyLocalHelp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DailyLocalHelp dailyLocalHelp = this.dailyLocalHelp;
        LocalServicesStartActivity owner = this.owner;
        // Both kinds run the same steps. The entry must have a non-null services CTA, or the
        // getter chain throws NullPointerException.
        switch (kind) {
            case 0:
                String action_type = dailyLocalHelp.getServicesCta().getAction_type();
                String call_to_action = dailyLocalHelp.getServicesCta().getCall_to_action();
                owner.handleCtaAction(action_type, call_to_action);
                return;
            default:
                String otherActionType = dailyLocalHelp.getServicesCta().getAction_type();
                String otherCallToAction = dailyLocalHelp.getServicesCta().getCall_to_action();
                owner.handleCtaAction(otherActionType, otherCallToAction);
                return;
        }
    }
}
