/*
 * Handles taps on the rows of the notification troubleshooting screen, with one action code per
 * fix chosen at construction. Each branch opens a system or in-app settings page, dispatches a
 * bottom sheet through FeatureNavigation, or closes the flow. Most branches also report the choice
 * through the fragment's trackEvent. Actions 1 and 3 set the fragment's isRefreshing flag. Actions
 * 5 and 7 read fragment state at click time. Codes above 7, and negative codes, reach the else
 * branch.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.FullScreenNotificationsBottomSheetModel
import com.selrivo.user.common.navigation.model.TestNotificationDoneBottomSheetModel
import com.selrivo.user.common.navigation.model.TestNotificationFailedBottomSheetModel
import com.selrivo.user.common.navigation.model.TestNotificationGoogleServicesBottomSheetModel
import com.selrivo.user.common.navigation.model.TurnOffBatteryOptimisationBottomSheetModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.notifications.ui.notificationsettings.NotificationSettingActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.NotificationUtils

class TroubleshootingClickListener(
    val fragment: TestNotificationTroubleshootingFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The flag passed here is false, where the full-screen sheet passes true.
                fragment.requireActivity()
                    .apply { NotificationUtils.openAppNotificationSettings(this, false) }
                fragment.trackEvent(
                    hashMapOf("notification" to "fix")
                )
            }
            1 -> {
                FeatureNavigation.dispatchNavigation(
                    FullScreenNotificationsBottomSheetModel(context = fragment.requireActivity())
                )
                // Action 3 sets the same flag, but before its sheet is dispatched rather than
                // after.
                fragment.isRefreshing = true
                fragment.trackEvent(
                    hashMapOf("fs_notif" to "fix")
                )
            }
            2 -> {
                val context = fragment.requireActivity()
                // The channel id is looked up through the app-wide NotificationManager. When it is
                // null, the let block is skipped: no page opens, no toast shows and no event is
                // tracked.
                val approvalNotificationChannelId =
                    CommonUtility.getApprovalChannelId(
                        AppController.getAppContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    )
                approvalNotificationChannelId?.let {
                    try {
                        // Per-channel settings pages exist only from Android O (API 26), so older
                        // versions get the error toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The package extra and the channel id extra together select the page
                            // for this app's approval channel.
                            val i: Intent =
                                Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                                    .putExtra(
                                        Settings.EXTRA_APP_PACKAGE,
                                        AppController.getAppContext().packageName
                                    )
                                    .putExtra(Settings.EXTRA_CHANNEL_ID, it)

                            context.startActivity(i)
                        } else {
                            CommonUtility.showErrorToast("Unable to open Approval Notification settings.")
                        }
                    } catch (e: ActivityNotFoundException) {
                        // Shown when no activity on the device can handle the channel settings
                        // intent.
                        CommonUtility.showErrorToast("Unable to open Approval Notification settings.")
                    }

                }
            }
            3 -> {
                fragment.isRefreshing = true
                FeatureNavigation.dispatchNavigation(
                    TurnOffBatteryOptimisationBottomSheetModel(fragment.requireActivity())
                )
                fragment.trackEvent(
                    hashMapOf("power saving" to "fix")
                )
            }
            4 -> {
                // Arguments are checked for null before the !! call. A missing "source" key reads
                // as 0, so HomeActivity opens only for source 2.
                if (fragment.arguments != null && fragment.arguments!!.getInt(
                        "source"
                    ) == 2
                ) {
                    val context = fragment.requireContext()
                    fragment.startActivity(Intent(context, HomeActivity::class.java))
                }
                // The activity is finished before the event is tracked, so trackEvent runs while
                // the activity is finishing.
                fragment.requireActivity().finish()
                fragment.trackEvent(
                    hashMapOf("actions" to "exit")
                )
            }
            5 -> {
                // When the start was skipped, the done sheet is dispatched with false as its third
                // argument. Otherwise the failed sheet is dispatched. Both receive the source,
                // which defaults to 0 when arguments are null. No event is tracked here.
                if (fragment.isStartSkipped) {
                    FeatureNavigation.dispatchNavigation(
                        TestNotificationDoneBottomSheetModel(
                            fragment.requireActivity(),
                            fragment.arguments?.getInt("source") ?: 0,
                            false
                        )
                    )
                } else {
                    FeatureNavigation.dispatchNavigation(
                        TestNotificationFailedBottomSheetModel(
                            fragment.requireActivity(),
                            fragment.arguments?.getInt("source") ?: 0
                        )
                    )
                }
            }
            6 -> {
                fragment.trackEvent(
                    hashMapOf("actions" to "play_srvs_err_clck")
                )
                FeatureNavigation.dispatchNavigation(
                    TestNotificationGoogleServicesBottomSheetModel(fragment.requireActivity())
                )
            }
            7 -> {
                // This is true only when notify equals "1". A null notificationSettings or a null
                // notify gives false.
                val isNetworkNotificationOn =
                    fragment.notificationSettings?.notify != null &&
                            fragment.notificationSettings?.notify == "1"
                // Records whether the entry/exit page was opened, so that the plain settings
                // screen below opens only as a fallback.
                var navigated = false
                if (isNetworkNotificationOn && fragment.appNotificationSettings?.settings != null) {
                    fragment.appNotificationSettings?.settings?.let {
                        // With two entries in settings, only the first, it[0], is sent as
                        // entryExitScreenData. An empty list falls through to the fallback.
                        if (it.isNotEmpty()) {
                            val intent =
                                Intent(fragment.requireContext(), NotificationSettingActivity::class.java)
                            intent.putExtra("openEntryExitNotificationPage", true)
                            intent.putExtra("entryExitScreenData", it[0])
                            fragment.startActivity(intent)
                            navigated = true
                        }
                    }
                }
                if (!navigated) {
                    // Reached when notify is not "1", or when settings is null or empty. The
                    // screen opens with no extras.
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            NotificationSettingActivity::class.java
                        )
                    )
                }
                fragment.trackEvent(
                    hashMapOf("in-app notification" to "fix")
                )
            }
            else -> {
                // Opens the system wireless settings from the activity. This is the only branch
                // for codes outside 0 to 7.
                fragment.requireActivity().startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                fragment.trackEvent(
                    hashMapOf("network" to "fix")
                )
            }
        }
    }
}
