/*
 * Holds an ad header's optional title, subtitle and description, read by Gson from "title",
 * "sub_title" and "desc", so description's key differs from its name.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Header(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("sub_title")
    @Expose
    val subTitle: String?,
    @SerializedName("desc")
    @Expose
    val description: String?
):Parcelable
