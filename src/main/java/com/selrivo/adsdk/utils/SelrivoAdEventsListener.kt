package com.selrivo.adsdk.utils

/**
 * Callbacks for loading, rendering and interacting with an ad. The start and error callbacks share
 * their signatures with SelrivoAdDataListener, so one class implementing both needs one body for
 * each.
 */
interface SelrivoAdEventsListener {
    /**
     * This method will be called on start of ad loading.
     */
    fun onAdDataLoadStart()

    /**
     * This callback method will return any error while load ad data.
     * @param exception type of exception
     */
    fun onAdDataLoadError(exception: Exception)


    /**
     * This method will be called on start of Image loading.
     */
    fun onAdImageLoadStart()

    /**
     * This callback method will fetch the load ad Image successfully.
     * @param adObjectJson ad json object
     * @param id id of the ad
     */
    fun onAdImageLoadSuccess(
        adObjectJson: String?,
        id: String
    )

    /**
     * This method will be called on load any error while loading ad Images
     * @param exception
     */
    fun onAdImageLoadError(exception: Exception)

    /**
     * This callback method will fire when the ad video loads.
     * @param adObjectJson ad json object
     * @param id id of the ad
     */
    fun onAdVideoLoad(
        adObjectJson: String?,
        id: String
    )

    /**
     * This callback method will fire on scratch start.
     */
    fun onScratchStarted()

    /**
     * This callback method will fire on scratch end.
     */
    fun onScratchEnded()

    /**
     * This callback method will fetch the click event of ad.
     * @param adObjectJson ad json object
     * @param id id of the ad
     */
    fun onAdClick(
        adObjectJson: String?,
        id: String
    )

    /**
     * This callback method will fetch the close ad event.
     */
    fun onCloseAdScreen();
}
