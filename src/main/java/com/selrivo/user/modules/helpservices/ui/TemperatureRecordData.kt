/*
 * A Gson-mapped, parcelable model of the record CovidSafetyObserver renders. SerializedName fixes
 * the JSON keys, so renaming properties such as dhelpName does not change what is parsed. The
 * latitude and longitude strings are parsed as doubles by the observer. dailyHistory is the only
 * var, and a null value there sends the observer down its no-history path.
 */
package com.selrivo.user.modules.helpservices.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemperatureRecordData(@SerializedName("latitude") val latitude: String,
                                 @SerializedName("longitude") val longitude: String,
                                 @SerializedName("isContainmentZone") val isContainmentZone: Boolean?,
                                 @SerializedName("address") val address: String?,
                                 @SerializedName("name") val dhelpName: String,
                                 @SerializedName("pic") val dhelpPic: String?,
                                 @SerializedName("dhelp_type") val dhelpType: String,
                                 @SerializedName("dailyhelp_history") var dailyHistory: List<DailyTemperatureData>?,
                                 @SerializedName("umobile") val umobile: String) : Parcelable
