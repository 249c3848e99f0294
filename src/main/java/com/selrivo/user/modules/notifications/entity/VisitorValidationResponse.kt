/*
 * Models a Gson-parsed response of three optional strings, each marked with @Expose.
 */
package com.selrivo.user.modules.notifications.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No defaults exist, so code building it must pass all three.
 */
data class VisitorValidationResponse(
    @Expose
    @SerializedName("es")
    val es: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("seekinvite_message")
    val seekinvite_message: String?
)
