/*
 * Builds ad and lead requests and sends them through the Retrofit APIService. Each call adds
 * authenticated access-key headers built from the caller's key. The ad methods also take society,
 * user and flat ids from the properties map. The suspend methods return the raw Response, so
 * callers must check isSuccessful and the body themselves.
 */
package com.selrivo.adsdk.api

import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.network.APIService
import com.selrivo.adsdk.network.ApiMainHeadersProvider
import com.selrivo.adsdk.pojo.AdRequest
import com.selrivo.adsdk.pojo.AdResponse
import com.selrivo.adsdk.pojo.CaptureLead
import retrofit2.Response

class ApiHelper(private val apiService : APIService) {
    suspend fun getAdByPostApi(
        accessKey : String,
        propertiesMap : Map<String, String>,
        placementCategory : String,
        placementLocation : String,
        isPremium : Boolean,
    ) : Response<AdResponse> {
        val locationList : MutableList<String> = java.util.ArrayList()
        locationList.add(placementLocation)
        // Missing map keys become null fields in the AdRequest rather than failing.
        val adRequest =
            AdRequest(
                placementCategory,
                placementLocation,
                propertiesMap["society_id"],
                propertiesMap["userid"],
                propertiesMap["flatid"],
                3,
                isPremium
            )
        return apiService.getAdByPostApi(
            SelrivoAdSdk.ENV_VALUE,
            ApiMainHeadersProvider().getAuthenticatedAccessKeyHeaders(accessKey), adRequest
        )
    }

    suspend fun getMultiAds(
        accessKey : String,
        propertiesMap : Map<String, String>,
        placementCategory : String,
        isPremium : Boolean,
    ) : Response<AdResponse> {
        // Same request as the single-ad call but with no placement location, sent to the multi-ads
        // endpoint.
        val adRequest =
            AdRequest(
                placementCategory,
                null,
                propertiesMap["society_id"],
                propertiesMap["userid"],
                propertiesMap["flatid"],
                3,
                isPremium
            )
        return apiService.getMultiAdsByPostApi(
            SelrivoAdSdk.ENV_VALUE,
            ApiMainHeadersProvider().getAuthenticatedAccessKeyHeaders(accessKey), adRequest
        )
    }

    suspend fun getAds(
        accessKey : String,
        userId : String,
        app_version : String,
        device_type : String,
        society_id : String,
        flatid : String,
        type : String,
        isPremium : Boolean,
    ) : Response<AdResponse> {
        // Unlike the POST variants, every field here is passed as a separate argument and the
        // environment value is not sent.
        return apiService.getAds(
            ApiMainHeadersProvider().getAuthenticatedAccessKeyHeaders(accessKey),
            userId,
            app_version,
            device_type,
            society_id,
            flatid,
            type,
            isPremium
        )
    }

    suspend fun captureLead(
        accessKey : String,
        propertiesMap : Map<String, String>,
        captureLead : CaptureLead,
    ) : Response<AdResponse> {
        var injectedUrl = "cmp/v1"
        // The path stays cmp/v1 when ENV_VALUE already equals it; any other environment gets cmp_
        // appended to ENV_VALUE.
        if (SelrivoAdSdk.ENV_VALUE != "cmp/v1") injectedUrl =
            SelrivoAdSdk.ENV_VALUE + "cmp_"
        // copy fills the first two constructor parameters of CaptureLead from the map's userid and
        // society_id and keeps the caller's other fields.
        val requset =
            captureLead.copy(
                propertiesMap["userid"],
                propertiesMap["society_id"]
            )
        return apiService.captureLead(
            injectedUrl,
            ApiMainHeadersProvider().getAuthenticatedAccessKeyHeaders(accessKey), requset
        )
    }
}
