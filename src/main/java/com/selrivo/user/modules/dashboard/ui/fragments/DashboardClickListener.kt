/*
 * Routes clicks for several dashboard fragments through one listener. The action code decides
 * which fragment type the stored Fragment is cast to and what runs, so the code must match the
 * fragment passed in, because each branch casts without a check. The branches close an
 * activity-feed popup with tracking, open a country picker from the add-family screen, open a
 * disclaimer page from the reminder screen, and close the pre-approval and welcome popups.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.modules.notifications.ui.viewmodel.ReminderViewModel
import com.selrivo.user.modules.userprofile.ui.CountryPickerActivity

class DashboardClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val targetFragment = fragment as ActivityFeedPopupFragment
                targetFragment.finishWithMetrics(targetFragment)
                targetFragment.trackPostActionEvent("dismiss", null)
                if (targetFragment.reminder != null) {
                    // Dismissing a reminder also reports a ReminderCrossClick action with source
                    // PAS and the reminder id, or an empty id when the reminder has none.
                    val hashMap: HashMap<String, String> = androidx.media3.common.CommonHelpers.singleEntryMap("source", "PAS")
                    val reminder = targetFragment.reminder
                    hashMap.put("reminder_id", reminder?.reminderId ?: "")
                    (targetFragment.reminderViewModelLazy.value as ReminderViewModel)
                        .submitReminderAction("ReminderCrossClick", hashMap)
                }
            }

            1 -> {
                val targetFragment2 = fragment as AddFamilyFragment
                targetFragment2.popBackStack()
                // Request code 101 marks this launch when its result comes back to the fragment.
                targetFragment2.startActivityForResult(
                    CountryPickerActivity.createIntent(targetFragment2.requireContext()),
                    101
                )
            }

            3 -> {
                val targetFragment3 = fragment as ReminderScreenFragment
                targetFragment3.trackEvent("ReminderdDisclaimerClick")
                CustomTabHelper.openUrl(targetFragment3.requireActivity(), "https://velmora.example/insurance/")
            }

            2 -> {
                PreApprovalPopUpFragment.onCrossClicked(fragment as PreApprovalPopUpFragment)
            }

            else -> {
                (fragment as WelcomePopupFragment).popBackStack()
            }
        }
    }
}
