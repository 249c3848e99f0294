package com.selrivo.adsdk.utils

import android.content.res.Resources
import android.graphics.Rect
import kotlin.math.roundToInt

/** dp to pixels on this device's screen. */
fun getDp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** The whole screen in pixels. */
val screenRectPx: Rect
    get() = Resources.getSystem().displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
