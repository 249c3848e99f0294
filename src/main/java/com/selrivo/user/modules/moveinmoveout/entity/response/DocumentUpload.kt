/*
 * Describes one document for a flat and society, with var fields that can be changed in place.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentUpload(
    @SerializedName("type")
    var type: String,
    @SerializedName("image")
    var image: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("state")
    var state: Int,
    val flatId: String,
    val societyId: String,
    var fileUploadModel: FileUploadModel?
) : Parcelable
