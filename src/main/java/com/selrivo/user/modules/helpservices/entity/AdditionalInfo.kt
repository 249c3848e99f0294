/*
 * Gson model for extra mobile-number details: each of the three JSON keys maps to a nullable
 * field, so a missing key leaves that field null.
 */
package com.selrivo.user.modules.helpservices.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class AdditionalInfo(
    @SerializedName("mobile_status")
    val mobileStatus: String?,
    @SerializedName("mobile_updated")
    val lastUpdatedAt: Long?,
    @SerializedName("mobile_verified")
    val mobileVerified: String?
)
