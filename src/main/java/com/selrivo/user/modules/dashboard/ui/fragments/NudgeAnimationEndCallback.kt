/*
 * Each time an Animatable2 drawable this callback is registered on finishes, the fragment's
 * animatable is started again, after the superclass end handling.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable

class NudgeAnimationEndCallback(
    private val fragment: HomeScreenFragment
) : Animatable2.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        fragment.animatable.start()
    }
}
