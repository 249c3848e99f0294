/*
 * Gson request body reporting a smart access status for a user, flat and device, under lowercase
 * keys written without separators.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so callers can change them after construction and before serialization.
 */
data class SmartAccessMetricRequest(
        @Expose
        @SerializedName("userid")
        var userId: String,

        @Expose
        @SerializedName("flatid")
        var flatId: String,

        @Expose
        @SerializedName("deviceid")
        var deviceId: String,

        @Expose
        @SerializedName("devicetype")
        var deviceType: String,

        @Expose
        @SerializedName("smartaccessstatus")
        var smartAccessStatus: Int
)
