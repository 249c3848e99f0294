/*
 * Holds one entry of a request's "metricdata" list, with its own name/value dimensions; every
 * scalar field, value and timestamp included, is a nullable string.
 */
package com.selrivo.user.modules.metrics.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class EventsMetricsData(
        @Expose
        @SerializedName("name")
        var name: String?,
        @Expose
        @SerializedName("type")
        var type: String?,
        @Expose
        @SerializedName("unit")
        var unit: String?,
        @Expose
        @SerializedName("value")
        var value: String?,
        @Expose
        @SerializedName("timestamp")
        var timestamp: String?,
        @Expose
        @SerializedName("dimensions")
        var dimension: ArrayList<MetricData>):Parcelable
