/*
 * Reads a reply whose profile sits under resident_profile, the same key the request uses.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ProfileDataResponse(

    @Expose
    @SerializedName("resident_profile")
    var profileData: ProfileData?,
):Parcelable
