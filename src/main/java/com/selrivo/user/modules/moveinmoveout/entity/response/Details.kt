/*
 * A generic record of title, value, desc and type strings parsed by Gson; every field is nullable,
 * so missing keys stay null.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Details(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
