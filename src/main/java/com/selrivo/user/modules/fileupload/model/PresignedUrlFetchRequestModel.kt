/*
 * Builds the Gson request body asking for presigned links: one user id, optional flat and society
 * ids, and one FileModel per document.
 */
package com.selrivo.user.modules.fileupload.model

import com.google.gson.annotations.SerializedName

data class PresignedUrlFetchRequestModel(
    @SerializedName("userid")
    private val userId: String,
    @SerializedName("flatid")
    private val flatId: String?,
    @SerializedName("societyid")
    private val societyId: String?,
    @SerializedName("docs")
    private val docs: List<FileModel>
)
