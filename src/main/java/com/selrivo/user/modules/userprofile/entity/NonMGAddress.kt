/*
 * Holds one postal address read from JSON by Gson, where each property maps to its snake_case key
 * through SerializedName. It is Parcelable so it can be passed between Android components, for
 * example inside a NonMGFlat.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON leaves that value null. The Parcelize
 * plugin generates the parcel write and read code from the constructor properties, in their
 * declared order.
 */
@Parcelize
data class NonMGAddress(
    @Expose
    @SerializedName("id") val id: String?,
    @Expose
    @SerializedName("building_name") val building_name: String?,
    @Expose
    @SerializedName("building_no") val building_no: String?,
    @Expose
    @SerializedName("descriptive_address") val descriptive_address: String?,
    @Expose
    @SerializedName("road_name") val road_name: String?,
    @Expose
    @SerializedName("sub_locality") val sub_locality: String?,
    @Expose
    @SerializedName("locality") val locality: String?,
    @Expose
    @SerializedName("category") val category: String?,
    @Expose
    @SerializedName("sub_cat") val sub_cat: String?,
    @Expose
    @SerializedName("city") val city: String?,
    @Expose
    @SerializedName("district") val district: String?,
    @Expose
    @SerializedName("pincode") val pincode: String?,
    @Expose
    @SerializedName("state") val state: String?,
    @Expose
    @SerializedName("address_source") val address_source: String?
) : Parcelable
