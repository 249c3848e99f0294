/*
 * Holds one photo or file reference that Gson decodes from JSON and Parcelize makes Parcelable.
 * The JSON key "mimeType" maps to type, and "file_upload_model" holds a nested FileUploadModel.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a reference may lack a URL, type or id.
 */
@Parcelize
data class PhotoObject(
        @SerializedName("url")
        val url: String?,
        @SerializedName("mimeType")
        val type: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("file_upload_model")
        val fileUploadModel: FileUploadModel?

) : Parcelable
