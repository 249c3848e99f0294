/*
 * Extends the metrics event shape for global-search events with the same ids and dimensions, plus
 * a LaunchPadAction, a free-form JSON data_payload and an image string, all mapped by
 * SerializedName.
 */
package com.selrivo.user.modules.metrics.entity

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.ArrayList

/**
 * RawValue lets Parcelize write the JsonElement through Parcel.writeValue; payload's null default
 * helps only named-argument calls, since image follows without one.
 */
@Parcelize
data class MetricRequestForGlobalSearch(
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
    var spotLightMetricData: ArrayList<MetricData>,
    @Expose
    @SerializedName("action")
    var action: LaunchPadAction?,
    @Expose
    @SerializedName("data_payload")
    var payload: @RawValue JsonElement? = null,

    @Expose
    @SerializedName("image")
    var image: String?
    ) : Parcelable
