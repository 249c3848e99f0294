package com.selrivo.adsdk

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.selrivo.adsdk.utils.Resource

/**
 * Replies of the metric and tracking calls that SelrivoAdLoader's listeners make and does not
 * use (SwitchObserver cases 2 to 5), and the scratch label's touch listener.
 */
object ScratchRevealReplies {
    /** Viewed metric sent while the scratch card is revealed. */
    fun ignoreRevealResource(resource: Resource<Any>) {
    }
}

object ImageReadyReplies {
    /** Viewed metric sent once the image is ready. */
    fun ignoreFirstReadyResource(resource: Resource<Any>) {
    }

    /** SCREEN_RENDER tracking call sent once the image is ready. */
    fun ignoreSecondReadyResource(resource: Resource<Any>) {
    }
}

object ScratchLayerHandlers {
    /** The first touch on the scratch layer hides its label; the touch goes on to the layer. */
    @JvmStatic
    fun hideLabelOnTouch(label: TextView, v: View?, event: MotionEvent?): Boolean {
        label.visibility = View.GONE
        return false
    }

    /** SCREEN_RENDER tracking call sent once the scratch layer is loaded. */
    fun ignoreLoadedResource(resource: Resource<Any>) {
    }
}
