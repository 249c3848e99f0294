/*
 * Carries one nearby-society record that Gson fills from lowercase JSON keys.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; only distance and societyId are declared non-null.
 */
@Parcelize
data class NearbySocietiesPojo(
    @SerializedName("distance")
    var distance: String,
    @SerializedName("societyid")
    var societyId: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("cityid")
    var cityId: String?,
    @SerializedName("cityname")
    var cityName: String?
) : Parcelable
