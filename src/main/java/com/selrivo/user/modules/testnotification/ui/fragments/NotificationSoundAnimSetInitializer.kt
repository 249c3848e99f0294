/*
 * Builds a new Animator from the pulse_scale animator resource with the application context each
 * time it is invoked, for the notification sound check.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.animation.AnimatorInflater
import com.selrivo.user.R
import com.selrivo.user.app.AppController

internal object NotificationSoundAnimSetInitializer : () -> Animator {
    override fun invoke(): Animator =
            AnimatorInflater.loadAnimator(
                    AppController.getAppContext(),
                    R.animator.pulse_scale
            )
}
