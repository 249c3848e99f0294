package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.c_2;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * The negative button hires daily help for today, with the date built on the device.
 */
class MultipleVisitorFragment$15$3 implements AlertDialogButtonClickListener {
    public final Buttons val$buttons;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$3(ActivityFeedUI feedItem, Buttons buttons, MultipleVisitorFragment$15 outer) {
        this.this$1 = outer;
        this.val$feedItem = feedItem;
        this.val$buttons = buttons;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        // Locale.ENGLISH only sets the calendar's locale rules. The time zone is still the device
        // default, so "today" means the local date.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // day-month-year of today
        String date = calendar.get(5) + "-" + (calendar.get(2) + 1) + "-" + calendar.get(1);
        String actionId = this.val$buttons.getActionId();
        this.this$1.this$0.showLoader((String) null, true);
        this.this$1.this$0.feedViewModel.hireDailyHelp(date, actionId);
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        String cardType = c_2.l(this.val$feedItem);
        String status;
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        // Only the card action is logged on this path; no AppController event is sent.
        fragment.logActivityCardEvent(cardType, status, "add");
    }
}
