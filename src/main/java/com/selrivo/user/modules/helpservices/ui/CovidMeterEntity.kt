/*
 * One temperature log row that Gson fills from JSON keys and that can travel between screens as a
 * Parcelable.
 */
package com.selrivo.user.modules.helpservices.ui

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only temperature is typed as non-null; mask, entryTime and exitTime may be null.
 */
@Parcelize
data class CovidMeterEntity(
    @SerializedName(value = "temperature")
    var temperature: String,
    @SerializedName(value = "mask")
    var mask: String?,
    @SerializedName(value = "entry_time")
    var entryTime: String?,
    @SerializedName(value = "exit_time")
    var exitTime: String?

) : Parcelable
