/*
 * Gson-mapped pair of a "homeScreenDataType" string and a non-null Configuration, with its
 * Parcelable code generated by @Parcelize.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticData(
    @SerializedName("homeScreenDataType")
    @Expose
    val staticDataType: String?,
    @SerializedName("configuration")
    @Expose
    val configuration: Configuration

): Parcelable
