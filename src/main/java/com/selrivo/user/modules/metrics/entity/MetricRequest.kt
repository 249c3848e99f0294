/*
 * Holds one metrics event for Gson serialization under the snake_case keys named below, carrying
 * user, society and flat ids and a list of dimension entries.
 */
package com.selrivo.user.modules.metrics.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Parcelize generates the Parcel code, so MetricData must be parcelable too.
 */
@Parcelize
data class MetricRequest(
    @Expose
    @SerializedName("event_type")
    var eventType: String?, @Expose
    @SerializedName("userid")
    var userId: String?, @Expose
    @SerializedName("societyid")
    var societyId: String?, @Expose
    @SerializedName("flatid")
    var flatId: String?, @Expose
    @SerializedName("dimensions")
    var spotLightMetricData: List<MetricData>

) : Parcelable
