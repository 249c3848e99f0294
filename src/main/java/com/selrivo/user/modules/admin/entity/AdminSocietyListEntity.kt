/*
 * Gson maps the admin society-list response onto this Parcelable; unlike AdminDashboardEntity, es
 * is read as a String here, beside an Int totalPendingCount.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminSocietyListEntity(
    @SerializedName("societyInfoAdmin") var userInfoAdminDetails: List<AdminSocietyListItem>,
    @SerializedName("es") var es: String,
    @SerializedName("message") var message: String,
    @SerializedName("totalPendingCount")      var totalPendingCount      : Int
) : Parcelable
