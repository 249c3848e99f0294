/*
 * Reacts to the in-app notification check's progress animation. On start it tints the step icon as
 * in progress; on end it reads the active flat's notify setting to decide whether the step passes.
 * A failing result records "1", shows guidance, binds the fix button to the InApp troubleshooting
 * item and stops the sequence. A passing result records "0", paints the step as succeeded and
 * starts the fragment's notification sound animator with its own listener, so the checks run one
 * after another through animators the fragment holds.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.content.res.ColorStateList
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.utilities.setTextOrHide

class InAppNotificationSettingsListener(val fragment: TestNotificationTroubleshootingFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        ImageViewCompat.setImageTintList(
            fragment.binding.icInappNotification,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.blue_loader
                )
            )
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        // While the fragment is refreshing, this result is dropped: no UI or event state is
        // written and the sound check is not started.
        if(fragment.isRefreshing){
            return
        }
        val activeFlat = AppController.getInstance()?.getUserProfile()?.getActiveFlat()
        // With no active flat the check passes. Otherwise it passes only when the notify setting
        // is exactly "1", so a null or any other value leads to the fix branch.
        var isInAppSettingsDisable = activeFlat == null
        if (activeFlat != null) {
            isInAppSettingsDisable = "1" == fragment.notificationSettings?.getNotify();
        }
        if (!isInAppSettingsDisable) {
            fragment.viewModel.testNotificationEvent.inAppNotification = "1"
            fragment.binding.inappNotificationText.setTextOrHide(fragment.getString(R.string.disable_inapp_notifications_to_take_effect))
            fragment.binding.icInappNotification.backgroundTintList =
                SharedHelpers.colorStateListOf(fragment, R.color.blue_background)
            ImageViewCompat.setImageTintList(fragment.binding.icInappNotification,
                SharedHelpers.colorStateListOf(fragment, R.color.blue_loader))
            fragment.binding.inappNotificationResult.setGone()
            fragment.binding.inappNotificationProgress.setGone()
            fragment.binding.fixInAppNotification.setOnClickListener(TroubleshootingClickListener(
                fragment,
                TroubleshootingItems.InApp
            ))
            fragment.binding.fixInAppNotification.setVisible()
            // Returning here stops the sequence, so this listener never starts the sound check on
            // a failing result.
            return
        }
        fragment.viewModel.testNotificationEvent.inAppNotification = "0"
        fragment.scrollToBottom()
        // Clearing listeners before adding one means a reused animator ends with a single
        // SoundTroubleShootingAnimatorListener, rather than stacking one per run and starting
        // duplicate follow-up work.
        fragment.notificationSoundAnimator.removeAllListeners()
        fragment.notificationSoundAnimator.addListener(SoundTroubleShootingAnimatorListener(fragment))
        fragment.notificationSoundAnimator.interpolator = DecelerateInterpolator()
        fragment.notificationSoundAnimator.setTarget(fragment.binding.notificationSoundProgress)
        fragment.binding.notificationSoundProgress.setVisible()
        fragment.notificationSoundAnimator.start()
        fragment.binding.inappNotificationText.setTextOrHide(
            fragment.getString(R.string.all_inapp_notification_enabled_message)
        )
        fragment.binding.icInappNotification.backgroundTintList =
            SharedHelpers.colorStateListOf(fragment, R.color.success_bg)
        ImageViewCompat.setImageTintList(fragment.binding.icInappNotification,
            SharedHelpers.colorStateListOf(fragment, R.color.white))
        fragment.binding.inappNotificationResult.setTextOrHide(fragment.getString(R.string.all_inapp_notification_enabled_result))
        fragment.binding.inappNotificationProgress.setGone()
        fragment.binding.fixInAppNotification.setGone()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
