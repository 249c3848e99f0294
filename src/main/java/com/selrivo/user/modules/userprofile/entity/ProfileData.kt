/*
 * Holds a resident's profile as it moves as JSON through Gson and between Android components as a
 * Parcelable. Each property takes the snake_case key in its SerializedName, not its Kotlin name.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ProfileData (

    @Expose
    @SerializedName("uid")
    var uid: String?,

    @Expose
    @SerializedName("about")
    var about: String?,
    @Expose
    @SerializedName("interests")
    var interests: List<String>?,

    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("profession")
    var profession: String?,

    @Expose
    @SerializedName("salutation")
    var salutation: String?,

    @Expose
    @SerializedName("social_profile")
    var socialProfile: List<SocialProfile>?,

    @Expose
    @SerializedName("specialization")
    var specialization: String?,

    @Expose
    @SerializedName("user_image")
    var userImage:String?,

    @Expose
    @SerializedName("website")
    var website: String?,

    @Expose
    @SerializedName("flats")
    var flats: List<Flat>?,

    @Expose
    @SerializedName("resident_image")
    var profileImage: String?,
):Parcelable
