/*
 * Shrinks a RecyclerView's layout height linearly from targetHeight to zero, requesting a layout
 * each frame, and hides the view on the last frame.
 */
package com.selrivo.user.utilities

import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.common.extensions.gone

class CollapseAnimation(private val v: RecyclerView, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            v.gone()
        } else {
            // With targetHeight 400 at time 0.25 this sets 400 - 100 = 300 pixels.
            v.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            v.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
