/*
 * Holds a subscription status reply that Gson reads: an optional es string, a message and an
 * integer statusCode.
 */
package com.selrivo.user.modules.userprofile.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionStatusResponse(
    @SerializedName("es")
    val es: String?,
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
