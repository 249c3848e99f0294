/*
 * A pet record filled by Gson; @Parcelize makes it Parcelable so it can travel in an Intent or
 * Bundle.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id lacks a default; the rest default to null, so a PetModel can be built from an id alone.
 */
@Parcelize
data class PetModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("vaccination") val vaccination: VaccinationStatus? = null,
    @SerializedName("flat_id") val flatId: String? = null,
    @SerializedName("society_id") val societyId: String? = null,
    @SerializedName("created_by") val createdBy: Int? = null,
    @SerializedName("profile_image") val profilePic: String? = null
) : Parcelable
