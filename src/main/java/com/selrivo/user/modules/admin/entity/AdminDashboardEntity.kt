/*
 * Gson maps the admin dashboard response onto this Parcelable, renaming the
 * societyDashboardDetails key to societyDetails, which stays null when that key is missing.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminDashboardEntity (
    @SerializedName("es"      ) val es                : Int,
    @SerializedName("message" ) val message           : String,
    @SerializedName("societyDashboardDetails") val societyDetails: SocietyDetails?
) : Parcelable
