/*
 * Parcelable request body that Gson serializes as a namespace, "commondimensions" name/value pairs
 * shared by every entry, and the "metricdata" list of event entries.
 */
package com.selrivo.user.modules.metrics.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class EventsMetricRequest(
        @Expose
        @SerializedName("namespace")
        var nameSpace : String?,

        @Expose
        @SerializedName("commondimensions")
        var commonSpotLightMetricData : ArrayList<MetricData>,


        @Expose
        @SerializedName("metricdata")
        var metricData : ArrayList <EventsMetricsData>
) : Parcelable
