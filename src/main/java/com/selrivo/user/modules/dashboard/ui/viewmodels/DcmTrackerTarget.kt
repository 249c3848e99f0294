/*
 * A Glide target that takes a loaded bitmap and only writes a log line. The bitmap itself is never
 * kept or shown, so a load into this target serves only to make the request.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selrivo.user.utilities.logging.Log

class DcmTrackerTarget : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        Log.d("HomeViewModel", "fireDCMTracker: Called DCM Tracker: null")
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        Log.d("HomeViewModel", "fireDCMTracker: onLoadCleared: ")
    }
}
