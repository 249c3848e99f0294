/*
 * Has the same properties and JSON keys as PhotoObject, but it is a separate class, so the two
 * cannot be assigned to each other without copying fields.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import kotlinx.parcelize.Parcelize

/**
 * All four properties are nullable, and the nested FileUploadModel must be Parcelable for the
 * generated code.
 */
@Parcelize
data class PhotoObjectC(
        @SerializedName("url")
        val url: String?,
        @SerializedName("mimeType")
        val type: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("file_upload_model")
        val fileUploadModel: FileUploadModel?

) : Parcelable
