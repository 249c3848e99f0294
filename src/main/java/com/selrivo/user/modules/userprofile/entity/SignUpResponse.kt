/*
 * Holds a sign-up reply that Gson reads from JSON, and that can be parcelled to pass between
 * Android screens.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "name" fills userName, and all four properties are nullable.
 */
@Parcelize
data class SignUpResponse(
    @Expose @SerializedName("message") var message: String?,
    @Expose @SerializedName("name") var userName: String?,
    @Expose @SerializedName("api_key") var apiKey: String?,
    @Expose @SerializedName("userid") var userid: String?,
):Parcelable
