/*
 * Holds one day's log entries as mapped from JSON keys by Gson, parcelable for passing in a
 * Bundle.
 */
package com.selrivo.user.modules.helpservices.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyTemperatureData(
    @SerializedName("day_id")
    var dayID: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("Logs")
    var logs: ArrayList<CovidMeterEntity>?
) : Parcelable
