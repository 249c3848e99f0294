/*
 * Holds call details parsed from JSON by Gson; @SerializedName maps each wire key, such as rUserId
 * onto userId, and every field is nullable, so absent keys read as null.
 */
package com.selrivo.user.modules.communication.entity

import com.google.gson.annotations.SerializedName

data class CallModel(
    @SerializedName("rUserId") val userId: String?,
    @SerializedName("toCallerName") val toCallerName: String?,
    @SerializedName("toCallerFlat") val toCallerFlat: String?,
    @SerializedName("toCallerSociety")  val toCallerSociety: String?,
    @SerializedName("toCallerImage") val toCallerImage: String?,
    @SerializedName("toCallerFlatName")  val toCallerFlatName: String?,
    @SerializedName("toCallerSocietyName")  val toCallerSocietyName: String?
)
