/*
 * Event posted after a successful presigned-URL fetch, pairing the requested models with the
 * Gson-parsed server response.
 */
package com.selrivo.user.modules.fileupload.event.engine

import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.PresignedUrlResponseModel

interface IPresignedUrlFetchSuccessEngineEvent {
    fun getFileUploadModels(): List<FileUploadModel>
    fun getResponse(): PresignedUrlResponseModel
}
