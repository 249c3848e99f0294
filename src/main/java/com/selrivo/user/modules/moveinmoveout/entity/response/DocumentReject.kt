/*
 * Carries a rejected document type and its ids, read from JSON by Gson and passed between screens
 * as a Parcelable.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentReject(
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("documentId")
    val documentIds: List<String>?
) : Parcelable
