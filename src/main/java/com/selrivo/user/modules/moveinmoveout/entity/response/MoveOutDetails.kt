/*
 * Groups the household, document, payment and checklist sections of a move-out response, decoded
 * by Gson and made Parcelable through @Parcelize.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each section is nullable, so an absent JSON key leaves it null; checklist_info maps to
 * checkListInfo.
 */
@Parcelize
data class MoveOutDetails (
    @SerializedName("household")
    val household: HouseHoldEntity?,
    @SerializedName("documents")
    val documents: DocumentEntity?,
    @SerializedName("payments")
    val payments: PaymentEntity?,
    @SerializedName("checklist_info")
    val checkListInfo: CheckListInfo?
) : Parcelable
