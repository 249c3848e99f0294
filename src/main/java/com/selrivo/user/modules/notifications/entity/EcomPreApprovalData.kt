/*
 * Holds pre-approval data read from JSON by Gson, with keys mapped through SerializedName, and is
 * Parcelable through Parcelize so it can travel between Android components. The companion factory
 * builds an instance from a JSON string.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class  EcomPreApprovalData(
    @SerializedName("ecom_eta")
    @Expose
    var ecomInfoWithTime: EcomInfoWithTimeDto?=null,
    @SerializedName("ecom_message")
    @Expose
    var ecomMessage: String="",
    @SerializedName("delivery_person_logo")
    @Expose
    var ecomImgBig: String="",
    @SerializedName("partner_id")
    @Expose
    var partner_id: String?=null,
    @SerializedName("ecom_options")
    @Expose
    var ecomOptions:List<EcomOptions>?=null

) : Parcelable {

    companion object {
        fun getEcomInfoModelFromBundle(bundle: String?): EcomPreApprovalData? {
            // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw.
            return if (TextUtils.isEmpty(bundle)) {
                null
            } else {
                val gson = Gson()
                // Malformed JSON makes Gson throw, uncaught here.
                gson.fromJson(bundle!!, EcomPreApprovalData::class.java)
            }
        }
    }

}
