package com.selrivo.adsdk.utils

/**
 * Reports the raw ad data as a JSON string, with its campaign id and type, instead of a rendered
 * ad.
 */
interface SelrivoAdDataListener {
    /**
     * This method will be called on start of ad loading.
     */
    fun onAdDataLoadStart()

    /**
     * This callback method will fetch the load ad Data successfully.
     * @param adType type of banner
     * @param adDataInJsonString ad data that come from back end.
     */
    fun onAdDataLoadSuccess(
        campaignId: String,
        adType: AdType,
        adDataInJsonString: String
    )

    /**
     * This callback method will return any error while load ad data.
     * @param exception type of exception
     */
    fun onAdDataLoadError(exception: Exception)
}
