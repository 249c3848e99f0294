/*
 * Handles taps on the last sheet of the notification test, with the branch fixed by the action
 * code given at construction. Action 0 records that the test notification arrived and closes the
 * hosting activity, first opening HomeActivity when the sheet's "source" argument is 2. Any other
 * action records a help metric with the troubleshooting view model's event data. It then either
 * opens a help web page and closes the activity, or removes the sheet and asks to turn
 * notifications on, depending on TestNotificationActivity.notificationFlow.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.Intent
import android.view.View
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.TurnOnOffNotificationsBottomSheetModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.WebviewActivity
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity

class FinishSheetClickListener(
    val sheet: TestNotificationFinishBottomSheet,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Null arguments make the left side null, so the comparison is false and
                // HomeActivity is not opened. A missing key reads as 0 through getInt, with the
                // same result.
                if (sheet.arguments?.getInt("source") == 2) {
                    val context = sheet.requireContext()
                    // HomeActivity is started before finish runs, while the sheet is still
                    // attached, so requireContext does not throw.
                    sheet.startActivity(Intent(context, HomeActivity::class.java))
                }
                AppController.getInstance().postMetricWithParams("test_notifcn", mapOf(
                    "actions" to "notifcn_received",
                ))
                // The metric is posted first and the activity is closed last, so action 0 always
                // ends the test activity.
                sheet.requireActivity().finish()
            }
            else -> {
                // This metric is posted before the flow is checked, so it is recorded on both
                // branches below. TestNotificationActivity.notificationFlow must be non-null by
                // now, or the !! checks throw before either branch runs.
                AppController.getInstance().postMetricWithParams(
                    "test_noticn_help",
                    mapOf("extra_parameters" to sheet.troubleshootingViewModel.getTestNotificationEventData())
                )
                // Without a notification trigger in the flow the user is sent to help,
                // otherwise offered to turn notifications on
                if (!TestNotificationActivity.notificationFlow!!.contains(
                        "NotifyTgr1;",
                        ignoreCase = true
                    ) &&
                    !TestNotificationActivity.notificationFlow!!.contains(
                        "NotifyTgr1;NotifExst",
                        ignoreCase = true
                    )
                ) {
                    // The help page title comes from the contact_us_help string resource. On this
                    // branch the activity is finished after the metric, as with action 0.
                    sheet.startActivity(
                        WebviewActivity.newIntent(
                            sheet.requireActivity(),
                            "https://help.example/contact",
                            sheet.getString(R.string.contact_us_help),
                        )
                    )

                    AppController.getInstance().postMetricWithParams("test_notifcn", mapOf(
                        "actions" to "get_help",
                    ))
                    sheet.requireActivity().finish()

                } else {
                    // The sheet is removed before the turn-on sheet is dispatched with the hosting
                    // activity. The activity stays open on this branch.
                    sheet.popBackStackImmediately()
                    FeatureNavigation.dispatchNavigation(TurnOnOffNotificationsBottomSheetModel(sheet.requireActivity()))
                }
            }
        }
    }
}
