/*
 * Maps one presigned-link entry through Gson. Callers can read and reassign only presignedUrl and
 * downloadUrl, because fileName and expiryTime are private.
 */
package com.selrivo.user.modules.fileupload.model

import com.google.gson.annotations.SerializedName

data class PresignedUrl(
    @SerializedName("file_name")
    private var fileName: String,
    @SerializedName("pre_signed_url")
    var presignedUrl: String,
    @SerializedName("download_url")
    var downloadUrl: String,
    @SerializedName("expiry_time")
    private var expiryTime: String
)
