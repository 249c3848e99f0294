/*
 * Holds the uname, mobile, pic and utype of one person, the element type of the ApplicantDetails
 * lists.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only utype is declared non-null.
 */
@Parcelize
data class BasicDetails(
    @SerializedName("uname")
    var uname: String?,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("pic")
    var pic: String?,
    @SerializedName("utype")
    var utype: String,
) : Parcelable
