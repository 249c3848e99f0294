/*
 * Describes one document for JSON through Gson under the snake_case keys. Gson leaves out the
 * nullable docType and type by default when they are null.
 */
package com.selrivo.user.modules.fileupload.model

import com.google.gson.annotations.SerializedName

data class FileModel(
    @SerializedName("file_name")
    private val fileName: String,
    @SerializedName("mime_type") private val mimeType: String,
    @SerializedName("doc_type") private val docType: String?,
    @SerializedName("type") private val type: String?,
)
