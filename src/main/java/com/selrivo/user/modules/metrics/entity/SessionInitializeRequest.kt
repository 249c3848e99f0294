/*
 * Builds the body sent to initialise a metrics session, linking it to the device, the app and any
 * previous session.
 */
package com.selrivo.user.modules.metrics.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field carries Expose, so all six are serialized even when Gson only includes exposed
 * fields; deviceOs goes out under the key deviceOS.
 */
data class SessionInitializeRequest (

    @Expose
    @SerializedName("userId")
    var userId: String?,
    @Expose
    @SerializedName("deviceId")
    var deviceId: String?,
    @Expose
    @SerializedName("appVersion")
    var appVersion: String?,
    @Expose
    @SerializedName ("deviceOS")
    var deviceOs: String?,
    @Expose
    @SerializedName("previousSessionId")
    var previousSessionId: String?,
    @Expose
    @SerializedName("lastMetricEventFiredTimeStamp")
    var lastMetricEventFiredTimeStamp: String?

    )
