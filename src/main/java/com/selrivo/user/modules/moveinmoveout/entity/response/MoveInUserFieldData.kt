/*
 * Holds one move-in entry decoded from JSON by Gson, each property bound to its snake_case key
 * through @SerializedName, and made Parcelable so it can be passed in an Intent or Bundle. Every
 * property is a nullable var, so a key missing from the JSON leaves its property null.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveInUserFieldData(
	@SerializedName("id")
    var id: String?,
	@SerializedName("section_type")
	var sectionType: String?,
	@SerializedName("name")
	var name: String?,
	@SerializedName("email")
	var email: String?,
	@SerializedName("mobile")
	var mobile: String?,
	@SerializedName("country_code")
	var countryCode: String?,
	@SerializedName("photo")
	var photo: String?,
	@SerializedName("start_date")
	var startDate: Long?,
	@SerializedName("end_date")
	var endDate: Long?,
	@SerializedName("document_type")
	var documentType: String?,
	@SerializedName("vehicle_number")
	var vehicleNumber: String?,
	@SerializedName("vehicle_type")
	var vehicleType: String?,
	@SerializedName("pet_type")
	var petType: String?,
	@SerializedName("pet_type_name")
	var petTypeName: String?,
	@SerializedName("photos")
	var photos: List<String>?,
	@SerializedName("photo_with_type")
	var photoObjects: List<PhotoObject>?
) : Parcelable
