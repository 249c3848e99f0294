/*
 * Handles taps on the guest-invite screen, with the actionType fixed at construction choosing the
 * action, so one class serves several buttons. It reads the activity's shared state (contacts,
 * start and end times, isMulti, selected tab and dayWeek) directly. From that state it either goes
 * back, publishes the whole contact list to the view model for sending, or opens a bottom sheet or
 * date-edit dialog fragment built from that state.
 */
package com.selrivo.user.modules.visitors.ui;

import android.os.Bundle;
import android.view.View;

import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.SendInviteData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public final class GuestInviteClickListener implements View.OnClickListener {
    public final GuestInviteActivity activity;
    /**
     * Set by whoever creates the listener: 0 goes back, 1 sends, 2 opens the invite bottom sheet,
     * and any other value opens a date editor.
     */
    public final int actionType;

    public GuestInviteClickListener(GuestInviteActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuestInviteActivity guestInviteActivity = this.activity;
        switch (this.actionType) {
            case 0:
                guestInviteActivity.onBackPressed();
                return;
            case 1:
                CommonUtility.hideKeyboard(guestInviteActivity);
                // The invite button is made unclickable before the list is published, so a second
                // tap here cannot publish again; nothing in this listener makes it clickable
                // again.
                guestInviteActivity.binding.inviteButton.setClickable(false);
                GuestInviteViewModel guestInviteViewModel = guestInviteActivity.viewModel;
                ArrayList<ContactModel> arrayList = guestInviteActivity.contacts;
                // isSendAll true marks this as the full send of the list, unlike the per-contact
                // updates from GuestInviteObserver, which publish with false.
                SendInviteData sendInviteData = new SendInviteData();
                sendInviteData.contacts = arrayList;
                sendInviteData.isSendAll = true;
                // setValue is used because clicks arrive on the main thread, so active observers
                // receive the data before onClick returns.
                guestInviteViewModel.sendInviteData.setValue(sendInviteData);
                return;
            case 2:
                try {
                    GuestInviteBottomSheetFragment guestInviteBottomSheetFragment = new GuestInviteBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    // These are the keys the values are stored under in the fragment's arguments;
                    // any reader must use the same spelling, including "fragmnetIndex".
                    bundle.putParcelableArrayList("contactsList", guestInviteActivity.contacts);
                    bundle.putLong("startDate", guestInviteActivity.startTime);
                    bundle.putLong("endDate", guestInviteActivity.endTime);
                    bundle.putInt("isMulti", guestInviteActivity.isMulti);
                    bundle.putInt("fragmnetIndex", guestInviteActivity.selectedTab);
                    guestInviteBottomSheetFragment.setArguments(bundle);
                    guestInviteActivity.showDialogFragment(guestInviteBottomSheetFragment, "GuestInviteBottomSheetFragment");
                    return;
                } catch (IllegalStateException e) {
                    Log.e("GuestInviteActivity", e.getMessage(), e);
                    return;
                }
            default:
                // isMulti 1 is the value GuestInviteObserver sets for a frequent date change, and
                // it opens the frequent-guest editor. Any other value opens the single-occasion
                // editor with the current start, end and dayWeek.
                if (guestInviteActivity.isMulti == 1) {
                    guestInviteActivity.showEditFrequentGuestFragment();
                } else {
                    try {
                        guestInviteActivity.showDialogFragment(GuestOnceAdvanceEditFragment.newInstance(guestInviteActivity.startTime,
                                guestInviteActivity.endTime, "GuestInviteActivity", guestInviteActivity.dayWeek, "inviteInfo_edit",
                                null, null), "GuestOnceAdvanceEditFragment");
                    } catch (IllegalStateException e) {
                        Log.e("GuestInviteActivity", e.getMessage(), e);
                    }
                }
                return;
        }
    }
}
