/*
 * Passes each ad request straight to ApiHelper and returns its Retrofit Response, so callers get
 * the HTTP status and body together. getAds sends every field as its own argument, while the post,
 * multi-ad and lead calls send the shared properties map with placement or lead details. Every
 * method suspends and must run in a coroutine. No exception is caught here, and the repository
 * keeps no state beyond the helper.
 */
package com.selrivo.adsdk.repo

import com.selrivo.adsdk.api.ApiHelper
import com.selrivo.adsdk.pojo.AdResponse
import com.selrivo.adsdk.pojo.CaptureLead
import retrofit2.Response

class MainRepository constructor(val apiHelper: ApiHelper) {

    suspend fun getAds(
        accessKey: String,
        userId: String,
        appVersion: String,
        deviceType: String,
        societyId: String,
        flatId: String,
        type: String,
        isPremium: Boolean
    ): Response<AdResponse> {
        return apiHelper.getAds(
            accessKey,
            userId,
            appVersion,
            deviceType,
            societyId,
            flatId,
            type,
            isPremium
        )
    }

    suspend fun getAdByPostApi(
        accessKey: String,
        propertiesMap: Map<String, String>,
        placementCategory: String,
        placementLocation: String,
        isPremium: Boolean
    ): Response<AdResponse> {
        return apiHelper.getAdByPostApi(accessKey, propertiesMap, placementCategory, placementLocation, isPremium)
    }

    suspend fun getMultiAds(
        accessKey: String,
        propertiesMap: Map<String, String>,
        placementCategory: String,
        isPremium: Boolean
    ): Response<AdResponse> {
        return apiHelper.getMultiAds(accessKey, propertiesMap, placementCategory, isPremium)
    }

    /**
     * Sends the CaptureLead with the properties map. The reply is typed as AdResponse, like the ad
     * calls.
     */
    suspend fun captureLead(
        accessKey: String,
        propertiesMap: Map<String, String>,
        captureLead: CaptureLead
    ): Response<AdResponse> {
        return apiHelper.captureLead(accessKey, propertiesMap, captureLead)
    }
}
