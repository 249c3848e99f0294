/*
 * Gson envelope for the community profile static data call, with the payload under data plus the
 * es and message fields, all nullable.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityProfileStaticDataResponse(
    @Expose @SerializedName("data") val data: CommunityProfileStaticData?,
    @Expose @SerializedName("es") val es: String?,
    @Expose @SerializedName("message") val message: String?
) : Parcelable
