/*
 * Runs when the connectivity pulse animation ends: it checks whether the device is online and
 * fills in the fourth row of the troubleshooting fragment. With no connection, the row shows a
 * failure look and a fix button, and the chain stops. When connected, it stores the view model's
 * slow-network flag on the test event and shows success, or a warning if the network is slow. It
 * then starts the notification settings stage by giving that shared animator a new
 * NotificationSettingsListener. The view model's slow-network value must already be set before
 * this callback fires, because it is read here and never computed.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.content.res.ColorStateList
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.setTextOrHide
import com.selrivo.user.utilities.logging.Log

class ConnectivityTroubleshootingListener(private val fragment: TestNotificationTroubleshootingFragment) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Connectivity is sampled once, at the end of the animation, so a change during the pulse
        // is not seen.
        val isConnected = ConnectivityUtil.isConnected2()
        Log.debug(
                "TestNotificationTroubleshootingFragment",
                "onAnimationEnd: ${fragment.viewModel.isSlowNetWorkEvent}"
        )
        if (!isConnected) {
            // show error
            fragment.binding.tvNetworkConnectivity.setTextOrHide(fragment.getString(R.string.network_not_connected))
            fragment.binding.fourthIcon.backgroundTintList =
                    SharedHelpers.colorStateListOf(fragment, R.color.tint_failure)
            ImageViewCompat.setImageTintList(
                    fragment.binding.fourthIcon,
                    SharedHelpers.colorStateListOf(fragment, R.color.accent_icon_tint)
            )
            // The result line under this row is hidden when offline, so a leftover connection-type
            // or slow message is not shown.
            fragment.binding.notificationPermissionResult.setGone()
            // The fixed code passed to the click listener selects the network fix action.
            fragment.binding.fixNetWork.setOnClickListener(
                    TroubleshootingClickListener(fragment, 8)
            )
            fragment.binding.fixNetWork.setVisible()
            fragment.binding.networkConnectivityProgress.setGone()

        } else {
            // The slow flag is saved on the event before any UI change, so it is recorded even
            // when the network is slow.
            fragment.viewModel.testNotificationEvent.isNetworkSlow =
                    CommunityUtils.booleanToFlag(fragment.viewModel.isSlowNetWorkEvent)
            val isNetworkSlow = fragment.viewModel.isSlowNetWorkEvent


            fragment.binding.tvNetworkConnectivity.setTextOrHide(fragment.getString(R.string.network_connected))
            fragment.binding.fourthIcon.backgroundTintList =
                    SharedHelpers.colorStateListOf(fragment, R.color.tint_success)
            ImageViewCompat.setImageTintList(
                    fragment.binding.fourthIcon,
                    SharedHelpers.colorStateListOf(fragment, R.color.white)
            )

            // Slow networks replace the success tint set just above; for example, connected and
            // slow ends with a failure background and an accent icon.
            if (isNetworkSlow) {
                fragment.binding.fourthIcon.backgroundTintList =
                        SharedHelpers.colorStateListOf(fragment, R.color.tint_failure)
                ImageViewCompat.setImageTintList(
                        fragment.binding.fourthIcon,
                        SharedHelpers.colorStateListOf(fragment, R.color.accent_icon_tint)
                )
            }

            if (isNetworkSlow) {
                fragment.binding.notificationPermissionResult.setTextOrHide(fragment.getString(R.string.network_slow))
                fragment.binding.notificationPermissionResult.setTextColor(
                        ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.accent_icon_tint
                        )
                )
            } else {
                // When the network is not slow, the line shows the connection type that
                // ConnectivityUtil reports.
                fragment.binding.notificationPermissionResult.setTextOrHide("Connected by ${ConnectivityUtil.getConnectionType()}")
                fragment.binding.networkConnectivityProgress.setGone()
            }


            // Any connected result, slow or not, hides the fix button and moves on to the next
            // check.
            fragment.binding.fixNetWork.setGone()
            // Continue with the notification settings check
            fragment.notificationSettingsAnimSet.removeAllListeners()
            // Clearing the listeners before adding the new one stops a listener left on the shared
            // animator from running its stage again.
            fragment.notificationSettingsAnimSet.addListener(
                    NotificationSettingsListener(fragment)
            )
            fragment.notificationSettingsAnimSet.interpolator = DecelerateInterpolator()
            // The pulse is pointed at the notification settings progress view, which is shown
            // before the animation starts.
            fragment.notificationSettingsAnimSet.setTarget(fragment.binding.notificationSettingsProgress)
            fragment.binding.notificationSettingsProgress.setVisible()
            fragment.notificationSettingsAnimSet.start()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}

    /**
     * The icon takes the accent tint while the pulse plays; the end callback then sets its final
     * colours.
     */
    override fun onAnimationStart(animation: Animator) {
        ImageViewCompat.setImageTintList(
                fragment.binding.fourthIcon,
                ColorStateList.valueOf(
                        ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.accent_icon_tint
                        )
                )
        )
    }
}
