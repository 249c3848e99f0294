/*
 * Carries the session settings sent back when a metrics session is initialised.
 */
package com.selrivo.user.modules.metrics.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can then keep
 * 1200, 120 and 30 for keys missing from the reply.
 */
data class SessionInitialiazeData (

    @SerializedName("sessionId")
    val sessionId:String? = null,
    @SerializedName("expiryTime")
    val expiryTime:Int? = 1200,
    @SerializedName("activePingInterval")
    val activePingInterval:Int? = 120,
    @SerializedName("lookUpDuration")
    val lookUpDuration:Int? = 30
)
