/*
 * A parcelable location read from JSON. The lattitude property maps to the "latitude" key,
 * coordinates stay strings, and only address may be null.
 */
package com.selrivo.user.modules.helpservices.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetAddressData(
    @SerializedName("isContainmentZone") var isContainmentZone: Boolean,
    @SerializedName("latitude") var lattitude: String,
    @SerializedName("longitude") var longitude: String,
    @SerializedName("address") var address: String?
) : Parcelable
