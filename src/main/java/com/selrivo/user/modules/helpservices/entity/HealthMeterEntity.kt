/*
 * Carries three on/off flags read by Gson from JSON and parcelable for Android; only
 * isContainmentZone is nullable, so it may be absent.
 */
package com.selrivo.user.modules.helpservices.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthMeterEntity(
    @SerializedName("isHealthMeterOn")
    var isHealthMeterOn: Boolean,
    @SerializedName("isAddressOn")
    var isAddressOn: Boolean,
    @SerializedName("isContainmentZone")
    var isContainmentZone : Boolean?
) : Parcelable
