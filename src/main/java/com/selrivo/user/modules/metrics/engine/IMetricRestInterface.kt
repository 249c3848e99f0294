/*
 * Retrofit declarations for the metrics endpoints. Each POST places its beta argument into the URL
 * path and sends its request object as the body, returning an HttpCall of JSONObject.
 */
package com.selrivo.user.modules.metrics.engine

import com.selrivo.user.modules.metrics.entity.EventsMetricRequest
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.entity.MetricRequestForGlobalSearch
import com.selrivo.user.modules.metrics.entity.SessionInitializeRequest
import com.selrivo.user.rest.HttpCall

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IMetricRestInterface {
    /**
     * For example, beta "v1" gives "/event/v1/metrics/capture/". The leading slash makes Retrofit
     * resolve the path from the base URL's host root.
     */
    @POST("/event/{beta}/metrics/capture/")
    fun captureMetric(@Path("beta") beta: String?, @Body metric: MetricRequest?): HttpCall<JSONObject>?

    @POST("/event/{beta}/metrics/capture/search")
    fun sendMetricDataForGlobalSearch(@Path("beta") beta: String?, @Body metric: MetricRequestForGlobalSearch?): HttpCall<JSONObject>?

    @POST("/session/{beta}/initialize")
    fun initializeSession(@Path("beta") beta: String?, @Body metric: SessionInitializeRequest?): HttpCall<JSONObject>?

    @POST("/metrics/{beta}/collect")
    fun collectMetrics(@Path("beta") beta: String?, @Body metric: EventsMetricRequest?): HttpCall<JSONObject>?
}
