/*
 * Gson-mapped, Parcelable bundle of household, document and payment entities, each nullable so a
 * missing JSON key leaves it null.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveInDetails(
    @SerializedName("household") val household: HouseHoldEntity?,
    @SerializedName("documents") val documents: DocumentEntity?,
    @SerializedName("payments") val payments: PaymentEntity?
) : Parcelable
