/*
 * Carries one resident of a flat, filled from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.selrivo.user.modules.helpservices.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlatResident(
    @Expose
    @SerializedName("rid")
    var rid: String,
    @Expose
    @SerializedName("rtypeid")
    var rTypeID: String,
    @Expose
    @SerializedName("rtypename")
    var rTypeName: String?,
    @Expose
    @SerializedName("rimgurl")
    var rImgURL: String?,
    @Expose
    @SerializedName("rname")
    var rName: String?,
    @Expose
    @SerializedName("opted_in")
    var optedIn: Boolean
): Parcelable
