/*
 * Holds one society row for an admin list, filled by Gson from the shown JSON keys and passed
 * between Android components as a Parcelable.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from the constructor properties, so a new field is parceled once it
 * is added there.
 */
@Parcelize
data class AdminSocietyListItem(
    @SerializedName("societyId")
    var societyId: String,
    @SerializedName("societyName")
    var societyName: String,
    @SerializedName("societyImg")
    var societyImage: String,
    @SerializedName("pendingApproval")
    var pendingApproval: Int,
    @SerializedName("societyType")
    var societyType: String,
) : Parcelable
