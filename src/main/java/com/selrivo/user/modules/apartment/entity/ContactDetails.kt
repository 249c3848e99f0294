/*
 * Carries one society help contact, read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDetails(
    @Expose
    @SerializedName("name")
    var societyHelpName: String?,
    @Expose
    @SerializedName("contact_number")
    var societyHelpContactNumber: String?,
    @Expose
    @SerializedName("category_name")
    var categoryName: String?
) : Parcelable {

}
