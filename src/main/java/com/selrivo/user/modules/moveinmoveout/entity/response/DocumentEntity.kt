/*
 * Groups document fields by category as Gson reads them from JSON, each category a nullable list
 * of MoveInUserFieldData.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any category key missing from the JSON leaves that list null.
 */
@Parcelize
data class DocumentEntity(
    @SerializedName("rental_agreement") val rentalAgreement: List<MoveInUserFieldData>?,
    @SerializedName("photo_id") val photoId: List<MoveInUserFieldData>?,
    @SerializedName("custom_document") val customDocument: List<MoveInUserFieldData>?,
    @SerializedName("sales_deed") val salesDeedDocuments: List<MoveInUserFieldData>?
) : Parcelable
