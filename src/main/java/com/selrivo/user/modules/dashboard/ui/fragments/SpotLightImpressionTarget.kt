/*
 * A Glide target that asks for the bitmap at 1 by 1 pixels and takes no further action once it is
 * ready.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SpotLightImpressionTarget : SimpleTarget<Bitmap>(1, 1) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
    }
}
