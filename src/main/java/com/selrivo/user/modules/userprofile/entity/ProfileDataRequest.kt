/*
 * Bundles a profile with the user and flat ids under the keys userid, flatid and resident_profile.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The nested ProfileData is serialized whole under resident_profile.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ProfileDataRequest(

    @Expose
    @SerializedName("userid")
    var userId: String?,

    @Expose
    @SerializedName("flatid")
    var flatId: String?,

    @Expose
    @SerializedName("resident_profile")
    var profileData: ProfileData?
):Parcelable
