/*
 * Gson request body: a namespace, dimensions shared by all metrics under commondimensions, and the
 * MetricData list under metricdata.
 */
package com.selrivo.adsdk.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricRequest(
    @SerializedName("namespace")
    @Expose
    var nameSpace: String?,
    @SerializedName("commondimensions")
    @Expose
    var commonSpotLightMetricData: ArrayList<Dimension>,
    @SerializedName("metricdata")
    @Expose
    var metricData: ArrayList<MetricData>
)
