/*
 * Parcelable Gson model for a house help subtype, which maps the JSON keys id and name onto longer
 * property names so it can be passed in a Bundle.
 */
package com.selrivo.user.modules.notifygate.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HouseHelpListSubType(
    @SerializedName("id")
    @Expose
    var houseHelpSubtypeId: String?,
    @SerializedName("name")
    @Expose
    var houseHelpSubtypeName: String?,
) : Parcelable
