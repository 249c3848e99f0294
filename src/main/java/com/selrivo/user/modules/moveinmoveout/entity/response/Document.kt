/*
 * Describes one required document as Gson reads it from JSON under the SerializedName keys, and
 * carries it between Android components as a Parcelable.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel; tempDocuments has no SerializedName,
 * so Gson matches it by its own field name.
 */
@Parcelize
data class Document(
    @SerializedName("type") val type: String?,
    @SerializedName("is_date_enabled") val dateEnabled: Boolean,
    @SerializedName("id") val id: String?,
    @SerializedName("min_count") val minCount: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("start_date") val startDate: Long?,
    @SerializedName("end_date") val endDate: Long?,
    @SerializedName("document_type") val documentType: String?,
    @SerializedName("documents") val documents: List<DocumentUpload>?,
    @SerializedName("document_types") val documentTypes: List<String>?,
    @SerializedName("is_editable") val isEditable: Boolean,
    val tempDocuments: ArrayList<DocumentUpload>?,
) : Parcelable
