/*
 * Provides one Observer class for many LiveData sources, with caseIndex choosing the handler for
 * each update. Indices 0 to 8 forward the value as a Resource to a static handler in the ad
 * loader, scratch, image-ready or carousel code. Index 10 reports failed network responses, and 11
 * or any other index shows the value directly as an error toast.
 */
package com.selrivo.adsdk

import androidx.lifecycle.Observer
import com.selrivo.adsdk.multi_ad_carousel.MultiAdCarouselFragment
import com.selrivo.adsdk.utils.Resource
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class SwitchObserver(val caseIndex : Int) : Observer<Any?> {
    override fun onChanged(resource : Any?) {
        when (caseIndex) {
            // Each of these casts throws ClassCastException if the observed LiveData carries
            // something other than a Resource.
            0 -> SelrivoAdLoader.ignoreImageResource(resource as Resource<Any>)
            1 -> SelrivoAdLoader.ignoreScratchResource(resource as Resource<Any>)
            2 -> ScratchRevealReplies.ignoreRevealResource(resource as Resource<Any>)
            3 -> ImageReadyReplies.ignoreFirstReadyResource(resource as Resource<Any>)
            4 -> ImageReadyReplies.ignoreSecondReadyResource(resource as Resource<Any>)
            5 -> ScratchLayerHandlers.ignoreLoadedResource(resource as Resource<Any>)
            6 -> MultiAdCarouselFragment.onMetricsResponse(resource as Resource<Any>)
            7 -> MultiAdCarouselFragment.onDcmResponse(resource as Resource<Any>)
            8 -> MultiAdCarouselFragment.onLeadSubmitResponse(resource as Resource<Any>)
            9 -> {
                val actionCountOneMap = resource as String?
            }
            10 -> {
                val data = resource as NetworkResponseData?
                Log.debug("HomeActivity", "networkResponseObserver: onChanged: ")
                // A null value, a success, or a response marked isForceFinish produces no toast;
                // only a plain failure is shown.
                if (data != null && !data.success && !data.isForceFinish) {
                    val errorMessage = data.errorMessage
                    Log.debug("HomeActivity", errorMessage)
                    CommonUtility.showErrorToast(errorMessage)
                }
            }
            11 -> {
                // This cast is non-null, so a null value here throws instead of showing an empty
                // toast.
                val errorMessage = resource as String
                CommonUtility.showErrorToast(errorMessage)
            }
            else -> {
                val errorMessage = resource as String
                CommonUtility.showErrorToast(errorMessage)
            }
        }
    }
}
