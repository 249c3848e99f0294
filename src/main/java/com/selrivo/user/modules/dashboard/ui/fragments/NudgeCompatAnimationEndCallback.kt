/*
 * When an Animatable2Compat animation ends, HomeScreenRunnable with code 6 is posted to the banner
 * image's queue, so the work runs later on that view's thread, not inside the callback.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class NudgeCompatAnimationEndCallback(
    private val fragment: HomeScreenFragment
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        fragment.binding.bannerImage.post(HomeScreenRunnable(fragment, 6))
    }
}
