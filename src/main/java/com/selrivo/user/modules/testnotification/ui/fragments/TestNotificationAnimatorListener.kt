/*
 * Drives the final test-notification stage. When the animation starts and the fragment is not
 * refreshing, the fifth icon takes the accent tint and the view model starts the test
 * notification. When the animation ends, the collected event is logged as analytics JSON.
 * SoundTroubleShootingAnimatorListener attaches this listener to the shared animator set.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.selrivo.user.R
import com.selrivo.user.utilities.logging.Log

class TestNotificationAnimatorListener constructor(private val fragment: TestNotificationTroubleshootingFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

        if (fragment.isRefreshing) return

        ImageViewCompat.setImageTintList(
            fragment.binding.fifthIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_5E2DD2
                )
            )
        )
        fragment.viewModel.startTestNotification()
    }

    /**
     * Only the start handler checks isRefreshing, so this log is written even during a refresh.
     */
    override fun onAnimationEnd(animation: Animator) {
        Log.debug(
            "EVENT COMPLETED",
            "onAnimationEnd: ${fragment.viewModel.testNotificationEvent.toAnalyticsJson()}"
        )
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
