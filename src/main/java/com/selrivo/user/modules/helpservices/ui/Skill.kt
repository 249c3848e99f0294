package com.selrivo.user.modules.helpservices.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality is by reference; JSON "name" and "image" keep their names.
 */
@Parcelize
class Skill(
    @SerializedName("name") var name: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("type") var type: String?
) : Parcelable
