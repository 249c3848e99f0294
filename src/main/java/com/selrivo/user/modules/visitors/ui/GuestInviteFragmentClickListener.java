/*
 * Handles taps on the invite-details fragment's controls, with actionType choosing among ten
 * numbered cases and a default. Taps toggle or reveal rows of the preapproval layout, or pass a
 * flat-approval and date check before opening the invite flow from contacts, recent or manual
 * entry. Others post calendar, time-picker or duration-list requests to the navigation view
 * model's live data, or close the fragment. The listener keeps no state of its own and reads and
 * writes the fragment's fields directly.
 */
package com.selrivo.user.modules.visitors.ui;

import android.app.TimePickerDialog;
import android.view.View;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.model.CalendarModel;
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class GuestInviteFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 9 each have their own branch, and any other value opens the
     * invite flow from recent.
     */
    public final int actionType;
    public final GuestInviteFragment fragment;

    public GuestInviteFragmentClickListener(GuestInviteFragment guestInviteFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = guestInviteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuestInviteFragment guestInviteFragment = this.fragment;
        switch (this.actionType) {
            case 0:
                // With inviteMode 1, this tap toggles the start-time row and its divider together
                // (0 visible, 8 gone). Otherwise it leaves single-day mode and shows the date, time
                // and duration rows.
                if (guestInviteFragment.inviteMode == 1) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. A row that is INVISIBLE (4)
                    // is treated like a hidden one and made visible.
                    if (guestInviteFragment.binding.preapprovalLayout.startTimeLayout.getVisibility() == 0) {
                        guestInviteFragment.binding.preapprovalLayout.startTimeLayout.setVisibility(8);
                        guestInviteFragment.binding.preapprovalLayout.startTimeDivider.setVisibility(8);
                    } else {
                        guestInviteFragment.binding.preapprovalLayout.startTimeLayout.setVisibility(0);
                        guestInviteFragment.binding.preapprovalLayout.startTimeDivider.setVisibility(0);
                    }
                } else {
                    guestInviteFragment.isSingleDay = false;
                    guestInviteFragment.binding.preapprovalLayout.singleDayLayout.setVisibility(8);
                    guestInviteFragment.binding.preapprovalLayout.singleDayDivider.setVisibility(8);
                    guestInviteFragment.binding.preapprovalLayout.endDateLayout.setVisibility(0);
                    guestInviteFragment.binding.preapprovalLayout.durationLayout.setVisibility(0);
                    guestInviteFragment.binding.preapprovalLayout.startTimeLayout.setVisibility(0);
                    guestInviteFragment.binding.preapprovalLayout.startTimeDivider.setVisibility(0);
                    // endTime is recomputed from startTime and the selected duration before
                    // showOnceDate runs, so the shown dates use the new end.
                    guestInviteFragment.endTime = guestInviteFragment.addDuration(guestInviteFragment.startTime, guestInviteFragment.selectedDayWeek);
                    guestInviteFragment.showOnceDate();
                }
                return;
            case 1:
                // The three invite-opening cases (1, 9 and the default) share a gate.
                // checkFlatApproved must pass, and with inviteMode 1, a true result from
                // isEndDateValid shows the error toast instead of opening anything.
                if (!guestInviteFragment.checkFlatApproved()) {
                    return;
                }
                if (guestInviteFragment.inviteMode == 1 && guestInviteFragment.isEndDateValid()) {
                    CommonUtility.showErrorToast("End date should be greater than Start date");
                    return;
                } else {
                    // The number passed to openGuestInvite pairs with the logged label: 2 with
                    // "manual" here, 0 with "contacts" in case 9, and 1 with "recent" in the
                    // default.
                    guestInviteFragment.openGuestInvite(2);
                    guestInviteFragment.logEntryEvent("manual");
                    return;
                }
            // Mirrors case 0, except that the inviteMode 1 toggle acts on the end-time row and its
            // divider. The other branch is identical to case 0's.
            case 2:
                if (guestInviteFragment.inviteMode == 1) {
                    if (guestInviteFragment.binding.preapprovalLayout.endTimeLayout.getVisibility() == 0) {
                        guestInviteFragment.binding.preapprovalLayout.endTimeLayout.setVisibility(8);
                        guestInviteFragment.binding.preapprovalLayout.endTimeDivider.setVisibility(8);
                    } else {
                        guestInviteFragment.binding.preapprovalLayout.endTimeLayout.setVisibility(0);
                        guestInviteFragment.binding.preapprovalLayout.endTimeDivider.setVisibility(0);
                    }
                } else {
                    guestInviteFragment.isSingleDay = false;
                    guestInviteFragment.binding.preapprovalLayout.singleDayLayout.setVisibility(8);
                    guestInviteFragment.binding.preapprovalLayout.singleDayDivider.setVisibility(8);
                    guestInviteFragment.binding.preapprovalLayout.endDateLayout.setVisibility(0);
                    guestInviteFragment.binding.preapprovalLayout.durationLayout.setVisibility(0);
                    guestInviteFragment.binding.preapprovalLayout.startTimeLayout.setVisibility(0);
                    guestInviteFragment.binding.preapprovalLayout.startTimeDivider.setVisibility(0);
                    guestInviteFragment.endTime = guestInviteFragment.addDuration(guestInviteFragment.startTime, guestInviteFragment.selectedDayWeek);
                    guestInviteFragment.showOnceDate();
                }
                return;
            case 3:
                // postValue queues the request for a later main-thread pass. The date and tag
                // posted here ("inviteInfo_edit" with startTime) are all that set it apart from
                // cases 4 and 6, which send startDate or endDate with their own tags.
                guestInviteFragment.navigationViewModel.navigationLiveData.postValue(new CalendarModel("GuestInviteFragment", guestInviteFragment.requireActivity(), new CalendarDialogData(guestInviteFragment.startTime, "inviteInfo_edit")));
                return;
            case 4:
                // hasStartDate is set as soon as the picker is requested, not when a date is
                // picked.
                guestInviteFragment.hasStartDate = true;
                guestInviteFragment.navigationViewModel.navigationLiveData.postValue(new CalendarModel("GuestInviteFragment", guestInviteFragment.requireActivity(), new CalendarDialogData(guestInviteFragment.startDate, "inviteInfo_edit_start")));
                return;
            case 5:
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker opens at
                // startTime's 24-hour hour and minute; for example, 14:30 opens with hour 14. The
                // final false asks for a 12-hour display, and the chosen time goes to the
                // fragment's timeSetListener.
                Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                instance.setTimeInMillis(guestInviteFragment.startTime);
                int hour = instance.get(11);
                int minute = instance.get(12);
                TimePickerDialog dialog = new TimePickerDialog(guestInviteFragment.getActivity(), R.style.TimePickerTheme, guestInviteFragment.timeSetListener, hour, minute, false);
                dialog.setTitle("Select Start Time");
                dialog.show();
                return;
            case 6:
                // Like case 4, the flag is set when the picker is requested, before any end date
                // is chosen.
                guestInviteFragment.hasEndDate = true;
                guestInviteFragment.navigationViewModel.navigationLiveData.postValue(new CalendarModel("GuestInviteFragment", guestInviteFragment.requireActivity(), new CalendarDialogData(guestInviteFragment.endDate, "inviteInfo_edit_end")));
                return;
            case 7:
                ArrayList<DayWeek> arrayList = new ArrayList<>();
                // Durations are copied one by one so the dialog's list cannot alter the
                // fragment's. selected is set separately because the constructor does not take it.
                for (DayWeek dayWeek : guestInviteFragment.durations) {
                    DayWeek copy = new DayWeek(dayWeek.id, dayWeek.source, dayWeek.displayMsg);
                    copy.selected = dayWeek.selected;
                    arrayList.add(copy);
                }
                // The copied list is wrapped with the title "Hour" and posted under the fragment's
                // tag as a TimeBottomDialogModel.
                TimeSelectData timeSelectData = new TimeSelectData("Hour", arrayList);
                guestInviteFragment.navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel("GuestInviteFragment", guestInviteFragment.requireActivity(), timeSelectData));
                return;
            case 8:
                // The back stack is popped first and the fragment is then dismissed, both on the
                // same tap.
                guestInviteFragment.popBackStack();
                guestInviteFragment.dismiss();
                return;
            case 9:
                if (!guestInviteFragment.checkFlatApproved()) {
                    return;
                }
                if (guestInviteFragment.inviteMode == 1 && guestInviteFragment.isEndDateValid()) {
                    CommonUtility.showErrorToast("End date should be greater than Start date");
                    return;
                } else {
                    guestInviteFragment.openGuestInvite(0);
                    guestInviteFragment.logEntryEvent("contacts");
                    return;
                }
            default:
                if (!guestInviteFragment.checkFlatApproved()) {
                    return;
                }
                if (guestInviteFragment.inviteMode == 1 && guestInviteFragment.isEndDateValid()) {
                    CommonUtility.showErrorToast("End date should be greater than Start date");
                    return;
                } else {
                    guestInviteFragment.openGuestInvite(1);
                    guestInviteFragment.logEntryEvent("recent");
                    return;
                }
        }
    }
}
