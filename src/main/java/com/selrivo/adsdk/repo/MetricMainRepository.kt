/*
 * Sends one metric request with the access-key headers through MetricApiHelper and returns its
 * Response. A null request is passed through as it is.
 */
package com.selrivo.adsdk.repo

import com.selrivo.adsdk.api.MetricApiHelper
import com.selrivo.adsdk.database.model.MetricRequest
import com.selrivo.adsdk.network.AuthenticatedAccessKeyHeaders
import org.json.JSONObject
import retrofit2.Response

class MetricMainRepository constructor(private val metricApiHelper: MetricApiHelper) {

    suspend fun sendMetrics(map: AuthenticatedAccessKeyHeaders,jsonObject: MetricRequest?): Response<JSONObject> {
        return metricApiHelper.sendMetricsData(map,jsonObject)
    }
}
