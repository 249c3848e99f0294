/*
 * Parcelable country settings parsed by Gson: country code, calling code, currency symbol,
 * international flag and a mobile number validation pattern.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryInfoModel(
    @Expose @SerializedName("is_international") val isInternational: String = "0",
    @Expose @SerializedName("country_code") val countryCode: String?,
    @Expose @SerializedName("calling_code") val callingCode: String?,
    @Expose @SerializedName("currency") val currency: String = "₹",
    @Expose @SerializedName("mobile_validation") val numberRegex: String?
) :Parcelable
