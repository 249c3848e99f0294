/*
 * Holds one postal address. Gson maps each snake_case JSON key to the property of the same name,
 * and @Parcelize generates the Parcelable code so an instance can pass between Android components.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @Expose
    @SerializedName("address_source")
    var address_source: String? = null,
    @Expose
    @SerializedName("building_name")
    var building_name: String? = null,
    @Expose
    @SerializedName("building_no")
    var building_no: String? = null,
    @Expose
    @SerializedName("category")
    var category: String? = null,
    @Expose
    @SerializedName("city")
    var city: String? = null,
    @Expose
    @SerializedName("descriptive_address")
    var descriptive_address: String? = null,
    @Expose
    @SerializedName("district")
    var district: String? = null,
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("locality")
    var locality: String? = null,
    @Expose
    @SerializedName("pincode")
    var pincode: String? = null,
    @Expose
    @SerializedName("road_name")
    var road_name: String? = null,
    @Expose
    @SerializedName("state")
    var state: String? = null,
    @Expose
    @SerializedName("sub_cat")
    var sub_cat: String? = null,
    @Expose
    @SerializedName("sub_locality")
    var sub_locality: String? = null
) : Parcelable
