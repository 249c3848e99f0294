package com.selrivo.user.modules.helpservices.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality is by reference; JSON "image" maps to skilldata.
 */
@Parcelize
class Skill(
    @SerializedName("name") var skillName: String?,
    @SerializedName("image") var skilldata: String?,
    @SerializedName("type") var type: String?
) : Parcelable
