/*
 * One click handler class serves several buttons of VisitingHelpApprovalFragment, and actionId,
 * fixed at construction, picks the branch onClick runs. Each branch reads and changes the
 * fragment's state directly: its binding views, preApproveData, hourOptions, weekDays and its view
 * models. Two branches submit preApproveData through kidViewModel after making errorScreen's root
 * visible. The branch for id 5 first checks the time range and fills in the valid days, while id 4
 * first saves the chosen company and category. The other ids toggle sections, open the hour picker
 * or leave the screen.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel;
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class DayFilterClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 5 each have their own case, and any other value runs the
     * default branch.
     */
    public final int actionId;
    /**
     * Held strongly for the listener's lifetime; every branch works on this one fragment instance.
     */
    public final VisitingHelpApprovalFragment fragment;

    public DayFilterClickListener(VisitingHelpApprovalFragment visitingHelpApprovalFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = visitingHelpApprovalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VisitingHelpApprovalFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                int defaultIndex = VisitingHelpApprovalFragment.defaultFlag;
                fragment.hideKeyboard();
                fragment.closeScreen();
                // Runs after closeScreen, using requireActivity, which still resolves only while
                // the fragment is attached at this point.
                FeatureNavigation.navigate(new SubscriptionPlanActionModel(fragment.requireActivity(), "settings"));
                return;
            }
            case 1: {
                int defaultIndex = VisitingHelpApprovalFragment.defaultFlag;
                fragment.hideKeyboard();
                ArrayList<DayWeek> hours = new ArrayList<>();
                for (DayWeek dayWeek : fragment.hourOptions) {
                    // A fresh copy per option, so changes made in the picker dialog do not touch
                    // fragment.hourOptions until the result comes back.
                    DayWeek copy = new DayWeek(dayWeek.id, dayWeek.source, dayWeek.displayMsg);
                    // Needed because the three-argument constructor always clears selected;
                    // without it the dialog would open with nothing checked.
                    copy.selected = dayWeek.selected;
                    hours.add(copy);
                }
                TimeSelectData timeSelectData = new TimeSelectData("Hour", hours);
                // postValue hands the model to the main thread, so observers see it after onClick
                // has returned, not during it.
                fragment.navigationViewModel.navigationLiveData.postValue(
                        new TimeBottomDialogModel("VisitingHelpApprovalFragment", fragment.requireActivity(), timeSelectData));
                return;
            }
            case 2: {
                int defaultIndex = VisitingHelpApprovalFragment.defaultFlag;
                fragment.hideKeyboard();
                fragment.showOnceLayout();
                return;
            }
            case 3: {
                int defaultIndex = VisitingHelpApprovalFragment.defaultFlag;
                fragment.hideKeyboard();
                fragment.closeScreen();
                return;
            }
            case 4: {
                int defaultIndex = VisitingHelpApprovalFragment.defaultFlag;
                fragment.hideKeyboard();
                fragment.binding.errorScreen.rootView.setVisibility(View.VISIBLE);
                // Stores the chosen company and other category before the request, so they are
                // saved even though this branch skips the checks done for id 5.
                fragment.kidViewModel.saveVisitorHelpSelection(fragment.selectedCompany, fragment.selectedOtherCategory);
                fragment.kidViewModel.submitPreApproval(fragment.preApproveData);
                fragment.trackSubmission();
                return;
            }
            case 5: {
                int defaultIndex = VisitingHelpApprovalFragment.defaultFlag;
                Calendar toCalendar = Calendar.getInstance(Locale.ENGLISH);
                // Both times are treated as seconds; multiplying by 1000 gives the milliseconds
                // Calendar expects, and hours come out in the device's default time zone.
                toCalendar.setTimeInMillis(fragment.preApproveData.getToTime() * 1000);
                // Field 11 is Calendar.HOUR_OF_DAY (0 to 23) and field 12 is Calendar.MINUTE.
                int toHour = toCalendar.get(11);
                int toMinute = toCalendar.get(12);
                Calendar fromCalendar = Calendar.getInstance(Locale.ENGLISH);
                fromCalendar.setTimeInMillis(fragment.preApproveData.getFromTime() * 1000);
                int fromHour = fromCalendar.get(11);
                int fromMinute = fromCalendar.get(12);
                // Hours are compared only when both fall on the same side of noon: both above 12,
                // or both 12 or below. In that case a start hour after the end hour is rejected,
                // for example 16 to 15 or 9 to 8. A mixed pair such as 14 to 10 passes this check.
                if (fromHour > 12 && toHour > 12 ? fromHour > toHour : !(fromHour > 12 || toHour > 12)) {
                    if (fromHour > toHour) {
                        SharedHelpers.showToastResource(R.string.invalid_time_range);
                        return;
                    }
                }
                // Equal hours get through the check above, so the minutes decide. From 10:30 to
                // 10:30 or from 10:45 to 10:15 is rejected, while 10:15 to 10:45 passes.
                if (fromHour == toHour && fromMinute >= toMinute) {
                    SharedHelpers.showToastResource(R.string.invalid_time_range);
                    return;
                }
                ArrayList<String> validDays = new ArrayList<>();
                // Each selected entry is mapped by id, 1 to MON through 7 to SUN, in weekDays
                // order; an id outside 1 to 7 adds nothing.
                for (DayWeek dayWeek : fragment.weekDays) {
                    if (dayWeek.selected) {
                        switch (dayWeek.id) {
                            case 1:
                                validDays.add("MON");
                                break;
                            case 2:
                                validDays.add("TUE");
                                break;
                            case 3:
                                validDays.add("WED");
                                break;
                            case 4:
                                validDays.add("THU");
                                break;
                            case 5:
                                validDays.add("FRI");
                                break;
                            case 6:
                                validDays.add("SAT");
                                break;
                            case 7:
                                validDays.add("SUN");
                                break;
                        }
                    }
                }
                // No day picked means every day of the week
                if (validDays.isEmpty()) {
                    validDays.add("MON");
                    validDays.add("TUE");
                    validDays.add("WED");
                    validDays.add("THU");
                    validDays.add("FRI");
                    validDays.add("SAT");
                    validDays.add("SUN");
                }
                // The days must be set before submitPreApproval sends preApproveData.
                fragment.preApproveData.setValidDays(validDays);
                fragment.binding.errorScreen.rootView.setVisibility(View.VISIBLE);
                fragment.kidViewModel.submitPreApproval(fragment.preApproveData);
                fragment.trackSubmission();
                return;
            }
            default:
                // When the other-category divider is showing, the pre-approval list is brought
                // back. Otherwise the screen goes to the frequent layout or to the one-time
                // summary.
                if (fragment.binding.otherCategorySection.divider.getVisibility() == View.VISIBLE) {
                    fragment.binding.preapprovalList.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    // Chooses the frequent layout when preApproveData is marked multi (isMulti
                    // equal to 1) or the screen was opened with sourceFreq "1".
                    if (fragment.preApproveData.getIsMulti().intValue() == 1 || "1".equals(fragment.sourceFreq)) {
                        fragment.showFrequentLayout();
                    } else {
                        fragment.binding.approvalSummarySection.rootLayout.setVisibility(View.VISIBLE);
                        fragment.binding.frequentSection.getRoot().setVisibility(View.GONE);
                        fragment.binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
                        fragment.binding.helpButton.setVisibility(View.VISIBLE);
                        fragment.binding.backButton.setVisibility(View.GONE);
                    }
                }
                // Runs after either branch, so the other-category section is always hidden (8 is
                // View.GONE) and its input field loses the keyboard.
                fragment.binding.otherCategorySection.getRoot().setVisibility(8);
                CommonUtility.hideKeyboard(fragment.binding.otherCategorySection.inputField);
                return;
        }
    }
}
