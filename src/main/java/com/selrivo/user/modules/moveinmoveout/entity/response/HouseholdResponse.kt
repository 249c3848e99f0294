/*
 * Holds one household's details as parsed from JSON by Gson, and is Parcelable so it can be passed
 * between Android components. Each of the family, vehicle and pet lists has its own enabled flag,
 * and the mandatory flags mark which fields of those entries must be filled.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("personal_details_enabled")
    val isPersonalDetailsEnabled: Boolean,


    @SerializedName("family_members")
    val familyMembers: List<MoveInUserFieldData>?,
    @SerializedName("family_enabled")
    val isFamilyEnabled: Boolean,

    @SerializedName("vehicles")
    val vehicles: List<MoveInUserFieldData>?,
    @SerializedName("vehicles_enabled")
    val isVehiclesEnabled: Boolean,

    @SerializedName("pets")
    val pets: List<MoveInUserFieldData>?,
    @SerializedName("pets_enabled")
    val isPetsEnabled: Boolean,

    @SerializedName("pet_types")
    val petTypes: List<String>,


    val familyNameMandatory: Boolean,
    val familyNumberMandatory: Boolean,
    val familyPhotoMandatory: Boolean,

    val vehicleNameMandatory: Boolean,
    val vehicleNumberMandatory: Boolean,
    val vehiclePhotoMandatory: Boolean,

    val petNameMandatory: Boolean,
    val petPhotoMandatory: Boolean,
    val petTypeNameMandatory: Boolean,
    val shouldShowVehicles: Boolean,
    val shouldShowPets: Boolean
) : Parcelable

/**
 * A fixed, top-level list of pet type labels, kept apart from the petTypes list that the response
 * carries.
 */
val PetTypes: List<String> = listOf("Dog", "Cat", "Others")
