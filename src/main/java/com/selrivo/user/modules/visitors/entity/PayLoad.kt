/*
 * Carries host and invite fields that Gson maps from JSON keys; all are nullable, so absent keys
 * come through as null.
 */
package com.selrivo.user.modules.visitors.entity

import com.google.gson.annotations.SerializedName

/**
 * Property hostMoile reads the JSON key hostMobile.
 */
data class PayLoad(

    @SerializedName("hostFlatId")
    val hostFlatId: String?,

    @SerializedName("hostUserId")
    val hostUserId: String?,

    @SerializedName("hostMobile")
    val hostMoile: String?,

    @SerializedName("hostName")
    val hostName: String?,

    @SerializedName("inviteId")
    val inviteId: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("note")
    val note: String?,

    @SerializedName("isFrequent")
    val isFrequent: Boolean?,
)
