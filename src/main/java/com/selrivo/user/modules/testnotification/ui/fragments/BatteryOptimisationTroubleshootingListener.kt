/*
 * Runs when the battery-optimisation pulse animation ends: it reads the device's battery state and
 * fills in the first row of the troubleshooting fragment. If the app is still battery optimised,
 * the row gets a failure look and a fix button, and the check chain stops there. Otherwise it
 * records the power-saving state on the view model's event. It then hands over to the in-app
 * notification settings stage by giving that stage's shared animator a new listener and starting
 * it. Everything goes through the fragment's binding, view model and animators, and
 * requireActivity or requireContext throw if the fragment is detached.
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
import com.selrivo.user.utilities.BatteryOptimisationUtil
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.setTextOrHide

/**
 * One instance is attached to the fragment's battery-optimisation animator; it holds the fragment
 * so it can reach the views and the next stage's animator.
 */
class BatteryOptimisationTroubleshootingListener(private val fragment: TestNotificationTroubleshootingFragment) : Animator.AnimatorListener {

    /**
     * Only the end callback decides the result, so the row stays in its pulsing state until the
     * animation finishes.
     */
    override fun onAnimationEnd(animation: Animator) {
        // This placeholder label stays only when nothing is wrong; both problem cases below
        // overwrite it.
        fragment.binding.batteryOptimisationText.setTextOrHide("Battery Optimisation")
        // The optimised check wins over power saving: when it is true, power saving is never
        // looked at and the next stage is not started.
        if (BatteryOptimisationUtil.isBatteryOptimised(fragment.requireActivity())) {
            // Still optimised: offer the fix action and stop the chain here
            fragment.binding.firstIcon.backgroundTintList =
                    SharedHelpers.colorStateListOf(fragment, R.color.tint_failure)
            ImageViewCompat.setImageTintList(
                    fragment.binding.firstIcon,
                    SharedHelpers.colorStateListOf(fragment, R.color.accent_icon_tint)
            )
            fragment.binding.batteryOptimisationText.text = fragment.getString(R.string.battery_optimisation_on)
            fragment.binding.fixBatteryOptimisation.text = fragment.getString(R.string.disable_battery_optimisation)
            // The click listener gets the fragment and a fixed code, and it handles the fix action
            // for this row.
            fragment.binding.fixBatteryOptimisation.setOnClickListener(
                    TroubleshootingClickListener(fragment, 3)
            )
            fragment.binding.fixBatteryOptimisation.setVisible()
            fragment.binding.batteryOptimisationProgress.setGone()
        } else {
            // Power saving is checked only once battery optimisation is off; it turns the row to
            // the accent colour instead of success, but the chain still continues.
            val isBatteryOptimistationIssue = CommonUtility.isPowerSaveEnabled()
            val backgroundTintId =
                    if (isBatteryOptimistationIssue) R.color.accent_icon_tint else R.color.tint_success
            fragment.binding.firstIcon.backgroundTintList =
                    SharedHelpers.colorStateListOf(fragment, backgroundTintId)
            ImageViewCompat.setImageTintList(
                    fragment.binding.firstIcon,
                    SharedHelpers.colorStateListOf(fragment, R.color.white)
            )

            // For example, power saver on gives the warning label plus an accent-coloured hint
            // line; power saver off keeps the label and puts this text in the result line.
            val batteryBetteryText = when {
                isBatteryOptimistationIssue -> "Power Saving is Enabled. It may affect notification"
                else -> "Power Saving and Battery Optimization is Disabled"
            }

            if (isBatteryOptimistationIssue) {
                fragment.binding.batteryOptimisationText.text = batteryBetteryText
                fragment.binding.batteryOptimisationResult.setTextOrHide("Please turn off Battery Saver / Power Saver of your phone")
                fragment.binding.batteryOptimisationResult.setTextColor(
                        ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.accent_icon_tint
                        )
                )
            } else {
                fragment.binding.batteryOptimisationResult.setTextOrHide(batteryBetteryText)
            }


            fragment.binding.fixBatteryOptimisation.setGone()
            fragment.binding.batteryOptimisationProgress.setGone()
            fragment.viewModel.testNotificationEvent.isAppOnNotOptimizedList =
                    CommunityUtils.booleanToFlag(false)
            // Power saving is read again here, so the stored flag reflects the state at this
            // moment rather than the earlier local value.
            fragment.viewModel.testNotificationEvent.isPowerSavingModeEnabled =
                    CommunityUtils.booleanToFlag(CommonUtility.isPowerSaveEnabled())
            // Continue with the in-app notification settings check
            fragment.inAppNotificationSettingsAnimSet.removeAllListeners()
            // Listeners are cleared first because the animator is a shared field; without that, an
            // earlier listener would fire again and run its stage twice.
            fragment.inAppNotificationSettingsAnimSet.addListener(
                    InAppNotificationSettingsListener(fragment)
            )
            fragment.inAppNotificationSettingsAnimSet.interpolator = DecelerateInterpolator()
            // The target is set just before start, so the pulse runs on the in-app progress view,
            // which is made visible first.
            fragment.inAppNotificationSettingsAnimSet.setTarget(fragment.binding.inappNotificationProgress)
            fragment.binding.inappNotificationProgress.setVisible()
            fragment.inAppNotificationSettingsAnimSet.start()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    /**
     * While the pulse runs, the icon is tinted with the accent colour; the end callback then
     * replaces it with the result colour.
     */
    override fun onAnimationStart(animation: Animator) {
        ImageViewCompat.setImageTintList(
                fragment.binding.firstIcon,
                ColorStateList.valueOf(
                        ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.accent_icon_tint
                        )
                )
        )
    }
}
