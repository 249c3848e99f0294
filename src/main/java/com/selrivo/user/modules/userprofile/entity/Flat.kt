/*
 * Flat details that Gson reads from JSON and that can pass between Android components as a
 * Parcelable; every field is a nullable var.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Flat(

    @Expose
    @SerializedName("flatid")
     var flatid: String?,
    @Expose @SerializedName("intercom_status") var intercomStatus: String?,
    @Expose
    @SerializedName("name")
     var name: String?,
    @Expose
    @SerializedName("society_name")
     var societyName: String?,
    @Expose
    @SerializedName("occupancy_info")
     var occupancyInfo:String?
): Parcelable
