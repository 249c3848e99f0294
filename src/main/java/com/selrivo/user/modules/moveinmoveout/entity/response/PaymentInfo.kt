/*
 * One key/value pair from a payment's info list, both non-null strings, read by Gson and
 * parcelable.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfo(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
) : Parcelable
