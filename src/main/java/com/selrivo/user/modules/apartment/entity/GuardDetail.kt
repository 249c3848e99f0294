/*
 * Parcelable Gson model for a guard's name, picture, user, logged-out flag and gate name.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only gateName is a var, so it alone can be reassigned after parsing or unparcelling.
 */
@Parcelize
data class GuardDetail(
    @SerializedName("guard_name")
    @Expose val guardName: String,
    @SerializedName("guard_pic")
    @Expose val guardPic: String,
    @SerializedName("guard_user")
    @Expose val guardUser: String,
    @SerializedName("is_logged_out")
    @Expose val isLoggedOut: Boolean,
    @SerializedName("gate_name")
    @Expose var gateName: String
) : Parcelable
