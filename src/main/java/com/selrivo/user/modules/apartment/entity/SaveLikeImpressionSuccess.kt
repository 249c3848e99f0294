package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Success data from response body in saving the like impression
 */
@Parcelize
class SaveLikeImpressionSuccess (
    @Expose
    @SerializedName("message")
    var message: String
) : Parcelable
