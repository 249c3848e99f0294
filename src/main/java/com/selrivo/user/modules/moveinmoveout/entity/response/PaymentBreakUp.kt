/*
 * One line of a payment break-up, mapped from JSON by Gson and parcelable between Android
 * components, with amount and operation held as strings.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentBreakUp(
    @SerializedName("amount")
    val amount: String,

    @SerializedName("operation")
    val operation: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("details")
    val details: String?
) : Parcelable
