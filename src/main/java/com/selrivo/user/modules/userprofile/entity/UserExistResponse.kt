/*
 * Models the server reply to a check on whether a user already exists, with the stored mobile,
 * email and country code. It is Parcelable so it can be passed between Android components.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only isUserExist has a default, so the other fields must be supplied when constructing.
 */
@Parcelize
data class UserExistResponse(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("is_existing_user")
    var isUserExist: Boolean? = false,
    @Expose
    @SerializedName("mobile")
    var mobile: String?,
    @Expose
    @SerializedName("email")
    var email: String?,
    @Expose
    @SerializedName("country_code")
    var countryCode: String?
): Parcelable
