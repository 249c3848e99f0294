/*
 * Drives the notification settings step of the troubleshooting sequence. When the animation starts
 * it tints the card icon as in progress. When it ends it reads system notification state and
 * approval channel details through CommonUtility, writes them as flags and strings on the
 * fragment's view model event, and then updates the card. If any required setting is off, it shows
 * a single message, binds the fix button to a matching troubleshooting item and stops. Otherwise
 * it shows success, or a do-not-disturb hint, and starts the battery optimisation animator,
 * handing control to the next listener.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.content.res.ColorStateList
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.gson.JsonObject
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.setTextOrHide

/**
 * A listener for animator events related to notification settings in the TestNotificationTroubleshootingFragment.
 *
 * This class handles animations, checks notification permissions, and manages the state of the app's notification settings.
 * It determines the appropriate steps to guide the user to enable necessary notification settings.
 *
 * @param fragment The parent fragment instance to interact with UI components.
 */
class NotificationSettingsListener(val fragment: TestNotificationTroubleshootingFragment): Animator.AnimatorListener {
    /**
     * Only the icon tint changes at start; texts and buttons keep their previous state until the
     * animation ends.
     */
    override fun onAnimationStart(animation: Animator) {
        ImageViewCompat.setImageTintList(
            fragment.binding.notificationCardLayIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.blue_loader
                )
            )
        )
    }

    /**
     * Records every probe into the test notification event. It then either shows the first failing setting and stops,
     * or marks success and starts the battery optimisation check.
     */
    override fun onAnimationEnd(animation: Animator) {
        // This flag comes only from the stored tokenNotFoundCount preference. A count of 1 or more
        // takes the do-not-disturb path below, while 0 takes the plain success path.
        val doNotDisturbEnabled = ReadPref().tokenNotFoundCount>=1
        val notificationEnabled = CommonUtility.areNotificationsEnabled(AppController.getAppContext())
        val fullScreenEnabled = CommonUtility.canUseFullScreenIntent2(fragment.context)
        val isHighImportanceFullScreen = CommonUtility.isApprovalChannelHighImportance()
        val isNotificationVisible = CommonUtility.isApprovalChannelVisible()
        val isNotificationBlocked = CommonUtility.isApprovalChannelBlocked()

        // isNotificationVisible and doNotDisturbEnabled are not written to the event. The blocked
        // probe is stored inverted, so a blocked channel records isApprovalChannelEnabled as the
        // flag for false.
        fragment.viewModel.testNotificationEvent.isNotificationEnabled = CommunityUtils.booleanToFlag(notificationEnabled)
        fragment.viewModel.testNotificationEvent.isFullScreenNotificationEnabled = CommunityUtils.booleanToFlag(fullScreenEnabled)
        fragment.viewModel.testNotificationEvent.isApprovalChannelEnabled = CommunityUtils.booleanToFlag(!isNotificationBlocked)
        fragment.viewModel.testNotificationEvent.isPopOnScreenEnabled = CommunityUtils.booleanToFlag(isHighImportanceFullScreen)

        // tokenError is "1" only when the error details are non-empty; the details, prefixed with
        // the error type, are the reason.
        val tokenErrorStatus = CommonUtility.getLastTokenError();
        if(!tokenErrorStatus.second.isNullOrEmpty())
        {
            fragment.viewModel.testNotificationEvent.tokenError = "1"
            fragment.viewModel.testNotificationEvent.tokenErrorReason = "${tokenErrorStatus.first}: ${tokenErrorStatus.second}"
        }else{
            fragment.viewModel.testNotificationEvent.tokenError = "0"
        }

        val chDetails = CommonUtility.getApprovalChannelDetails();
        // Without channel details, approvalChannelPojo is not assigned here. With them, only a
        // non-null ringtone name and importance are added, so the JSON is {} when both are null.
        if(chDetails!=null)
        {
            val chJo = JsonObject()
            if(chDetails.ringToneName!=null) chJo.addProperty("rng_tn", chDetails.ringToneName)
            if(chDetails.importance!=null) chJo.addProperty("chn_imp", chDetails.importance)
            fragment.viewModel.testNotificationEvent.approvalChannelPojo = chJo.toString()
        }

        // A single failing setting is enough to stop the sequence here; the battery check is
        // started only on the passing path below.
        if (!notificationEnabled || !fullScreenEnabled || isNotificationBlocked || !isHighImportanceFullScreen || !isNotificationVisible) {
            // The first failing check in this order supplies the message: notifications, full
            // screen, blocked channel, hidden channel, low importance. For example, with
            // notifications on, full screen off and the channel blocked, the full screen message
            // is shown.
            val result = "Please enable notifications for Porchly"
                .takeIf { !notificationEnabled }
                ?: "Please enable full screen notifications for Porchly"
                    .takeIf { !fullScreenEnabled }
                ?: "Please enable Approval Notifications"
                    .takeIf { isNotificationBlocked }
                ?:"Please switch to Default notification and enable pop on screen for Porchly notifications"
                    .takeIf { !isNotificationVisible }
                ?: "Please enable Pop on Screen for Porchly notifications".takeIf { !isHighImportanceFullScreen }
                ?: ""
            Log.debug("TestNotificationTroubleshootingFragment","onNotificationSettingsDisabled: $notificationEnabled $fullScreenEnabled $isNotificationBlocked $isHighImportanceFullScreen $isNotificationVisible")
            fragment.binding.notificationSettingsText.setTextOrHide(result)
            fragment.binding.notificationCardLayIcon.backgroundTintList =
                SharedHelpers.colorStateListOf(fragment, R.color.blue_background)
            ImageViewCompat.setImageTintList(fragment.binding.notificationCardLayIcon,
                SharedHelpers.colorStateListOf(fragment, R.color.blue_loader))
            fragment.binding.tvNetworkConnectivity.setGone()
            // The fix target follows a coarser order than the message. The blocked, hidden and low
            // importance cases all share ImportanceSettingFix, so in the example above the button
            // opens PopOnScreenFix, matching the full screen message.
            when {
                !notificationEnabled -> {
                    fragment.binding.fixNotificationSettings.setOnClickListener(
                        TroubleshootingClickListener(
                            fragment,
                            TroubleshootingItems.NotificationSettings
                        )
                    )
                }
                !fullScreenEnabled -> {
                    fragment.binding.fixNotificationSettings.setOnClickListener(
                        TroubleshootingClickListener(
                            fragment,
                            TroubleshootingItems.PopOnScreenFix
                        )
                    )
                }
                !isHighImportanceFullScreen || isNotificationBlocked || !isNotificationVisible -> {
                    fragment.binding.fixNotificationSettings.setOnClickListener(
                        TroubleshootingClickListener(
                            fragment,
                            TroubleshootingItems.ImportanceSettingFix
                        )
                    )
                }
                else -> null
            }
            fragment.binding.fixNotificationSettings.setVisible()
            fragment.binding.notificationSettingsProgress.setGone()
            return
        }
        fragment.binding.notificationSettingsText.setTextOrHide(
            fragment.getString(R.string.all_notification_enabled_message)
        )
        // The do-not-disturb hint keeps the in-progress colours instead of the success ones. It
        // colours the result text, adds a tinted up triangle at the end side, and makes the result
        // text itself clickable for the DoNotDisturb item. It still falls through to start the
        // battery check.
        if(doNotDisturbEnabled){
            fragment.binding.notificationCardLayIcon.backgroundTintList =
                SharedHelpers.colorStateListOf(fragment, R.color.blue_background)
            ImageViewCompat.setImageTintList(fragment.binding.notificationCardLayIcon,
                SharedHelpers.colorStateListOf(fragment, R.color.blue_loader))
            fragment.binding.notificationSettingsResult.setTextOrHide(fragment.binding.notificationSettingsResult.context.getString(R.string.check_notification_settings_result))
            fragment.binding.notificationSettingsResult.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.blue_loader));
            // getDrawable may return null; in that case the text is shown without the trailing
            // icon.
            val up = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.triangle_up);
            if (up != null) {
                up.setTint(ContextCompat.getColor(fragment.requireContext(),R.color.blue_loader));
                fragment.binding.notificationSettingsResult.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,up,null);
            }
            fragment.binding.notificationSettingsResult.setOnClickListener(
                TroubleshootingClickListener(
                    fragment,
                    TroubleshootingItems.DoNotDisturb
                )
            )
        }else{
            fragment.binding.notificationCardLayIcon.backgroundTintList =
                SharedHelpers.colorStateListOf(fragment, R.color.success_bg)
            ImageViewCompat.setImageTintList(fragment.binding.notificationCardLayIcon,
                SharedHelpers.colorStateListOf(fragment, R.color.white))
            fragment.binding.notificationSettingsResult.setTextOrHide(fragment.getString(R.string.all_notification_enabled_result))
        }



        // Both branches reach this point, so the fix button is hidden on every passing result,
        // including the do-not-disturb case.
        fragment.binding.fixNotificationSettings.setGone()
        fragment.binding.notificationSettingsProgress.setGone()
        // Clearing listeners first means a reused animator ends with a single
        // BatteryOptimisationTroubleshootingListener rather than stacking one per run.
        fragment.batteryOptimisationAnimator.removeAllListeners()
        fragment.batteryOptimisationAnimator.addListener(BatteryOptimisationTroubleshootingListener(fragment))
        fragment.batteryOptimisationAnimator.interpolator = DecelerateInterpolator()
        fragment.batteryOptimisationAnimator.setTarget(fragment.binding.batteryOptimisationProgress)
        // The progress view is made visible before start so the animation runs on a shown target.
        fragment.binding.batteryOptimisationProgress.setVisible()
        fragment.batteryOptimisationAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
