/*
 * Confirms hiring a daily help from a card. The negative button builds today's date as a
 * day-month-year string and shows the loader. It then calls hireDailyHelp with that date and the
 * button's action id, dismisses, and logs an "add" card event. The positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

import java.util.Calendar;
import java.util.Locale;

class MultipleVisitorHireDailyHelpListener implements AlertDialogButtonClickListener {
    public final Buttons buttons;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorHireDailyHelpListener(ActivityFeedUI feedItem, Buttons buttons, MultipleVisitorFragmentCallback callback) {
        this.callback = callback;
        this.feedItem = feedItem;
        this.buttons = buttons;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        // The locale only selects the calendar system; the time zone is the device default, so
        // "today" is the local day.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // day-month-year of today
        String date = calendar.get(Calendar.DAY_OF_MONTH) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
        // The action id comes from the tapped button, not from the feed item.
        String actionId = this.buttons.getActionId();
        this.callback.fragment.showLoader(null, true);
        this.callback.fragment.feedViewModel.hireDailyHelp(date, actionId);
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "add");
    }
}
