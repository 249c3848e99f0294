/*
 * Sends a metric request with the given headers to the endpoint selected by
 * SelrivoAdSdk.ENV_METRIC. The raw Response is returned for the caller to inspect, and a null
 * request is passed through unchanged.
 */
package com.selrivo.adsdk.api

import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.database.model.MetricRequest
import com.selrivo.adsdk.network.APIService
import com.selrivo.adsdk.network.AuthenticatedAccessKeyHeaders
import org.json.JSONObject
import retrofit2.Response

class MetricApiHelper(private val apiService : APIService) {
    suspend fun sendMetricsData(
        map : AuthenticatedAccessKeyHeaders,
        jsonObject : MetricRequest?,
    ) : Response<JSONObject> {
        return apiService.sendMetricData(SelrivoAdSdk.ENV_METRIC, map, jsonObject)
    }
}
