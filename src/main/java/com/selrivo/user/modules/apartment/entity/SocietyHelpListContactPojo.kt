/*
 * Holds one help contact that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Each property is filled from the snake_case key in its
 * SerializedName annotation.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only isDeletable is declared non-nullable; every other property may be null.
 */
@Parcelize
data class SocietyHelpListContactPojo(
    @SerializedName("id") @Expose var id: String?,
    @SerializedName("name") @Expose var name: String?,
    @SerializedName("contact_number") @Expose var contactNo: String?,
    @SerializedName("recommendations") @Expose var recommendations: String?,
    @SerializedName("self_recommended") @Expose var selfRecommended: Boolean?,
    @SerializedName("is_deletable") @Expose var isDeletable: Boolean
) : Parcelable {
    /**
     * Prints every constructor property in declaration order, in the same form a data class
     * generates by default.
     */
    override fun toString(): String {
        return "SocietyHelpListContactPojo(id=$id, name=$name, contactNo=$contactNo, recommendations=$recommendations, selfRecommended=$selfRecommended, isDeletable=$isDeletable)"
    }
}
