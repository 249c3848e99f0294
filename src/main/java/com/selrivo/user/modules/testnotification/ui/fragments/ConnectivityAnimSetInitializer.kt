/*
 * Builds a new Animator from the pulse_connectivity animator resource with the application
 * context, so each caller gets its own instance.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.animation.AnimatorInflater
import com.selrivo.user.R
import com.selrivo.user.app.AppController

internal object ConnectivityAnimSetInitializer : () -> Animator {
    override fun invoke(): Animator =
            AnimatorInflater.loadAnimator(
                    AppController.getAppContext(),
                    R.animator.pulse_connectivity
            )

}
