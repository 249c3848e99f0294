/*
 * Gate pass entry of a house help list, filled by Gson from JSON and made Parcelable by @Parcelize
 * so it can travel in an Intent or Bundle.
 */
package com.selrivo.user.modules.notifygate.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key given_by maps to givenby, and isEditable arrives as a String, not a Boolean.
 */
@Parcelize
data class HouseHelpListGatePass
    (
    @Expose
    @SerializedName("gatepassId")
    var gatepassId: String?,
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("title")
    var title: String?,
    @Expose
    @SerializedName("pic")
    var pic: String?,
    @Expose
    @SerializedName("given_by")
    var givenby: String?,
    @Expose
    @SerializedName("timestamp")
    var timestamp: String?,
    @Expose
    @SerializedName("isEditable")
    var isEditableGatepass: String?
) : Parcelable
