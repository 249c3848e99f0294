/*
 * Parcelable Gson model holding a response's host_userid and host_flatid, both nullable strings.
 */
package com.selrivo.user.modules.visitors.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from these two constructor properties.
 */
@Parcelize
data class SelriVoUserResponse(
    @SerializedName("host_userid")
    val hostUserId: String?,
    @SerializedName("host_flatid")
    val hostFlatId: String?,
) : Parcelable
