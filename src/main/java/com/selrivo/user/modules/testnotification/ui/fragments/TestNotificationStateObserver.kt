/*
 * Routes LiveData emissions into the troubleshooting fragment, with type choosing the branch.
 * Types 0 to 2 store or clear settings on the fragment. Type 3 and the default branch show the
 * test notification's outcome: they reveal the bottom area, set isNotificationReceived, tint the
 * status icon, set the status text, open the matching result sheet and post a scroll to the
 * bottom. The value is cast according to type, so an observer attached to a stream of another type
 * throws ClassCastException on its first non-null emission.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.TestNotificationDoneBottomSheetModel
import com.selrivo.user.common.navigation.model.TestNotificationFailedBottomSheetModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.notifications.entity.NotificationSettings
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.setTextOrHide

/**
 * Observer used by the troubleshooting fragment; [type] selects which live data stream it handles:
 * 0 notification settings, 1 app notification settings, 2 settings error,
 * 3 test notification failure, anything else test notification success.
 */
class TestNotificationStateObserver(val fragment: TestNotificationTroubleshootingFragment, val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast is to a nullable type, so a null emission passes. Null leaves the
                // previously stored settings in place, whereas type 2 clears them.
                val notificationSettings = value as NotificationSettings?
                notificationSettings?.let { fragment.notificationSettings = notificationSettings }
            }
            1 -> {
                val appNotificationSettings = value as AppNotificationSettings?
                Log.debug("NotificationSettingsFragment", "onChanged: notificationSettingsSuccess")
                appNotificationSettings?.let {
                    fragment.appNotificationSettings = appNotificationSettings
                    Log.debug(
                        "NotificationSettingsFragment",
                        "update json getNotificationSettingsSuccessData: $appNotificationSettings"
                    )
                }
            }
            2 -> {
                // An error drops any settings kept from an earlier load, so later reads on the
                // fragment see null.
                fragment.notificationSettings = null
            }
            // The emitted value is ignored here; only the arrival of an emission on the failure
            // stream matters.
            3 -> {
                fragment.binding.bottomParent.setVisible()
                fragment.trackEvent("test_notifcn", mapOf("actions" to "notfcn_error"))
                fragment.isNotificationReceived = false
                val backgroundTint: ColorStateList = SharedHelpers.colorStateListOf(fragment, R.color.tint_failure)
                fragment.binding.notificationReceivedIcon.backgroundTintList = backgroundTint
                val imageTint: ColorStateList = SharedHelpers.colorStateListOf(fragment, R.color.accent_icon_tint)
                ImageViewCompat.setImageTintList(fragment.binding.notificationReceivedIcon, imageTint)
                // The text says the app is still waiting. Unlike the success branch, this branch
                // leaves the progress indicator visible.
                fragment.binding.notificationReceivedText.setTextOrHide(fragment.getString(R.string.notification_received_waiting))
                val activity = fragment.requireActivity()
                // Bundle.getInt returns 0 when the key is absent, so a missing key and missing
                // arguments both give source 0.
                val source = fragment.arguments?.getInt("source") ?: 0
                FeatureNavigation.showBottomSheet(TestNotificationFailedBottomSheetModel(activity, source))
                // The scroll is posted rather than run now, so it happens on a later main-thread
                // pass, after the bottom area made visible above can be laid out.
                fragment.binding.scrollView.post(TestNotificationDelayedRunnable(fragment, 1))
            }
            else -> {
                fragment.binding.bottomParent.setVisible()
                fragment.isNotificationReceived = true
                fragment.binding.notificationReceivedText.setTextOrHide(fragment.getString(R.string.test_notification_received))
                val backgroundTint: ColorStateList = SharedHelpers.colorStateListOf(fragment, R.color.tint_success)
                fragment.binding.notificationReceivedIcon.backgroundTintList = backgroundTint
                val imageTint: ColorStateList = SharedHelpers.colorStateListOf(fragment, R.color.white)
                ImageViewCompat.setImageTintList(fragment.binding.notificationReceivedIcon, imageTint)
                fragment.binding.notificationReceivedText.setTextOrHide(fragment.getString(R.string.test_notification_received))
                // Only the success branch hides the progress indicator, because it ends the wait.
                fragment.binding.testNotificationProgress.setGone()
                val activity = fragment.requireActivity()
                val source = fragment.arguments?.getInt("source") ?: 0
                FeatureNavigation.showBottomSheet(TestNotificationDoneBottomSheetModel(activity, source, true))
                fragment.binding.scrollView.post(TestNotificationDelayedRunnable(fragment, 0))
            }
        }
    }
}
