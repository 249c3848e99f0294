/*
 * One metric sample for Gson; every field is a nullable string except the dimension list, which is
 * sent under the JSON key dimensions.
 */
package com.selrivo.adsdk.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricData(
    @SerializedName("name")
    @Expose var name: String?,
    @SerializedName("type")
    @Expose var type: String?,
    @SerializedName("unit")
    @Expose var unit: String?,
    @SerializedName("value")
    @Expose var value: String?,
    @SerializedName("timestamp")
    @Expose var timestamp: String?,
    @SerializedName("dimensions")
    @Expose var metricDimensions: ArrayList<Dimension>
)
