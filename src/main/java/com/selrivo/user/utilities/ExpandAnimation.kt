/*
 * Grows a RecyclerView's layout height linearly from zero toward targetHeight, requesting a layout
 * on every frame.
 */
package com.selrivo.user.utilities

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.recyclerview.widget.RecyclerView

class ExpandAnimation(private val v: RecyclerView, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // The last frame sets WRAP_CONTENT instead of the fixed pixel height, so later content
        // changes can still resize the list.
        v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else
            (targetHeight * interpolatedTime).toInt()
        v.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
