/*
 * Holds one document's type, optional start and end times, and URLs, mapped from JSON by Gson and
 * made Parcelable through Parcelize.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedDocumnents(
    @SerializedName("document_type")
    var documentType :String,
    @SerializedName("start_date")
    var startDate :Long?,
    @SerializedName("end_date")
    var endDate :Long?,
    @SerializedName("urls")
    var urls : ArrayList<String>,
    var duration:String?,
    var data: ArrayList<DocumentUpload>?
):Parcelable{
}
