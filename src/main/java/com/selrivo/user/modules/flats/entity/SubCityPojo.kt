/*
 * Parcelable sub-city entry whose id and name Gson reads from the JSON keys cityid and cityname.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCityPojo (

    @SerializedName("cityid")
    var subcityId : String,

    @SerializedName("cityname")
    var subcityName : String
): Parcelable
