/*
 * Describes a home and its owner's user id, mapped to snake_case JSON keys through Gson and
 * parcelable for passing between Android components.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so the class can be built with no arguments and any key missing
 * from the JSON stays null; latitude and longitude are kept as strings.
 */
@Parcelize
data class NonSelrivoUser(
    @Expose
    @SerializedName("address")
    var address: Address? = null,
    @Expose
    @SerializedName("community_name")
    var community_name: String? = null,
    @Expose
    @SerializedName("house_details")
    var house_details: String? = null,
    @Expose
    @SerializedName("latitude")
    var latitude: String? = null,
    @Expose
    @SerializedName("longitude")
    var longitude: String? = null,
    @Expose
    @SerializedName("residency_size")
    var residency_size: ResidencySize? = null,
    @Expose
    @SerializedName("userid")
    var userid: String? = null
) : Parcelable
