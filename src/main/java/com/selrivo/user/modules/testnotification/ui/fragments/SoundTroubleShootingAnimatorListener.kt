/*
 * Runs when the sound-check animation finishes. It grades the sound step from the ring volume, or
 * from the silent and DND state, and records volume, silent-mode and DND values on the view
 * model's test-notification event. It then hands the fragment's shared animator set over to
 * TestNotificationAnimatorListener and restarts it on the progress view. The fragment owns the
 * binding, audio manager, view model and animator set, and this listener only reads and writes
 * them. While the fragment reports that it is refreshing, the end handler does nothing.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.RemoteException
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.exception.NotificationTrackerLog
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.setTextOrHide
import com.selrivo.user.utilities.logging.Log

class SoundTroubleShootingAnimatorListener constructor(val fragment: TestNotificationTroubleshootingFragment) : Animator.AnimatorListener {

    /**
     * The start handler does not check isRefreshing, so the seventh icon takes the accent tint
     * even during a refresh.
     */
    override fun onAnimationStart(animation: Animator) {
        ImageViewCompat.setImageTintList(
            fragment.binding.seventhIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_5E2DD2
                )
            )
        )
    }

    override fun onAnimationEnd(animation: Animator) {

        // Returning here also skips the handover at the bottom, so the next stage is neither
        // attached nor started.
        if (fragment.isRefreshing) return

        fragment.binding.soundSettingsText.setTextOrHide(fragment.getString(R.string.sound_summary))

        // The ring volume is graded only when silent notification mode is off. Otherwise the step
        // is shown as blocked, with a message that gives the cause.
        if (!CommonUtility.isSilentNotificationMode(AppController.getAppContext())) {
            try {
                // Integer division sets the threshold. With a max of 7, the cut-off is 7 / 4 = 1,
                // so a ring volume of 1 or less takes this branch.
                if (fragment.manager.getStreamVolume(AudioManager.STREAM_RING) <= fragment.manager.getStreamMaxVolume(
                        AudioManager.STREAM_RING
                    ) / 4
                ) {
                    // A low ring volume records the flag from false and marks the sound step
                    // failed through the fragment.
                    fragment.viewModel.testNotificationEvent.isVolumeLevelHigh =
                        CommunityUtils.booleanToFlag(
                            false
                        )
                    fragment.markSoundFailed()
                } else {
                    fragment.viewModel.testNotificationEvent.isVolumeLevelHigh =
                        CommunityUtils.booleanToFlag(
                            true
                        )
                    fragment.markSoundPassed()
                }
            } catch (e: RemoteException) {
                // If the volume query throws, the error is logged and the step is recorded the
                // same way as the high-volume branch.
                Log.e(
                    "TestNotificationTroubleshootingFragment",
                    "Sound volume level failed",
                    NotificationTrackerLog("Sound volume level failed", e.message.toString())
                )
                fragment.viewModel.testNotificationEvent.isVolumeLevelHigh =
                    CommunityUtils.booleanToFlag(
                        true
                    )
                fragment.markSoundPassed()
            }
        } else {
            // In silent mode the volume flag is still recorded from true. The DND message takes
            // precedence whenever isDndBlockingApprovals returns true, and the device-mode message
            // is shown otherwise.
            var message: String
            fragment.viewModel.testNotificationEvent.isVolumeLevelHigh =
                CommunityUtils.booleanToFlag(true)
            if (CommonUtility.isDndBlockingApprovals(fragment.requireContext())) {
                message = fragment.getString(R.string.dnd_off_message)
            } else {
                message = fragment.getString(R.string.device_mode_message)
            }
            fragment.viewModel.testNotificationEvent.isVolumeLevelHigh =
                CommunityUtils.booleanToFlag(true)
            // The background takes the failure tint while the icon keeps the accent tint, so the
            // step looks failed without markSoundFailed being called.
            fragment.binding.seventhIcon.setBackgroundTintList(
                SharedHelpers.colorStateListOf(
                    fragment,
                    R.color.tint_failure
                )
            )
            ImageViewCompat.setImageTintList(
                fragment.binding.seventhIcon,
                SharedHelpers.colorStateListOf(
                    fragment,
                    R.color.color_5E2DD2
                )
            )
            fragment.binding.soundSettingsResult.setTextOrHide(message)
            val drawableCopy = ContextCompat.getColor(
                fragment.requireContext(),
                R.color.color_5E2DD2
            )
            fragment.binding.soundSettingsResult.setTextColor(drawableCopy)
        }
        // This flag comes from isRingerSilent, not from the isSilentNotificationMode check above,
        // and it is recorded whichever branch ran.
        if (!CommonUtility.isRingerSilent(AppController.getAppContext())) {
            fragment.viewModel.testNotificationEvent.isDeviceInSilentMode = CommunityUtils.booleanToFlag(false)
        } else {
            fragment.viewModel.testNotificationEvent.isDeviceInSilentMode = CommunityUtils.booleanToFlag(true)
        }
        // The stored value is the raw notification-stream volume, not the ring-stream volume
        // graded above.
        fragment.viewModel.testNotificationEvent.volumeLevel =
            fragment.manager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        // The DND value stores the result of isDndBlockingApprovals unchanged.
        fragment.viewModel.testNotificationEvent.isDndModeWhiteListed =
            CommunityUtils.booleanToFlag(
                CommonUtility.isDndBlockingApprovals(fragment.requireContext())
            )
        // Clearing the listeners first means that when the same set restarts, only
        // TestNotificationAnimatorListener reacts and this handler is not entered again.
        fragment.testNotificationAnimSet.removeAllListeners()
        fragment.testNotificationAnimSet.addListener(
            TestNotificationAnimatorListener(
                fragment
            )
        )
        fragment.testNotificationAnimSet.interpolator = DecelerateInterpolator()
        // The set is retargeted to the progress view, and that view is made visible before the
        // animation starts.
        fragment.testNotificationAnimSet.setTarget(fragment.binding.testNotificationProgress)
        fragment.binding.testNotificationProgress.setVisible()
        fragment.testNotificationAnimSet.start()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
