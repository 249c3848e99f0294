/*
 * Holds the session-initialisation reply, whose data field carries the SessionInitialiazeData
 * settings.
 */
package com.selrivo.user.modules.metrics.entity

import com.google.gson.annotations.SerializedName

data class SessionInitializeResponse(
    @SerializedName("es")
    val es:String,
    @SerializedName("message")
    val message:String,
    @SerializedName("data")
    val data: SessionInitialiazeData
)
