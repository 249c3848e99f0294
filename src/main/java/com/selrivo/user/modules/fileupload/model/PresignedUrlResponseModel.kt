/*
 * Gson target for the presigned-link reply. Only the presignedUrls list is public; es and message
 * stay private.
 */
package com.selrivo.user.modules.fileupload.model

import com.google.gson.annotations.SerializedName

data class PresignedUrlResponseModel(
    @SerializedName("es") private var es: String,
    @SerializedName("message") private var message: String,
    @SerializedName("pre_signed_links")
    var presignedUrls: List<PresignedUrl>
)
