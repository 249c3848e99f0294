/*
 * Parcelable holder for the profile choice lists (interests, professions, salutations and
 * specializations) that Gson parses from JSON.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityProfileStaticData (

    @Expose @SerializedName("interests") val interests : List<String>?,
    @Expose @SerializedName("profession") val profession : List<String>?,
    @Expose @SerializedName("salutation") val salutation : List<String>?,
    @Expose @SerializedName("specialization") val specialization : List<String>?
) : Parcelable
