/*
 * Each call inflates a new Animator from the test-notification animator resource with the
 * application context, acting as a () -> Animator factory.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.animation.AnimatorInflater
import com.selrivo.user.R
import com.selrivo.user.app.AppController

internal object TestNotificationAnimSetLoader : Function0<Animator> {
    override fun invoke(): Animator {
        return AnimatorInflater.loadAnimator(AppController.getAppContext(), R.animator.test_notification_anim_objects)
    }

}
