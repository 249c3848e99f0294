/*
 * Holds the optional URL and token of a payment request, read from JSON by Gson and parcelable.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRequestUrl(
        @SerializedName("url")
        val url: String?,
        @SerializedName("token")
        val token: String?,
) : Parcelable
