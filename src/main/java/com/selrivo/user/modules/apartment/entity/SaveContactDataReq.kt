/*
 * Request body that saves a contact for a flat. Gson writes its fields under the keys userid,
 * flatid and contact, with ContactDetails as a nested object.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveContactDataReq(
        @Expose
        @SerializedName("userid")
        var userId: String, @Expose
        @SerializedName("flatid")
        var flatId: String, @Expose
        @SerializedName("contact")
        var contactDetails: ContactDetails
) : Parcelable
