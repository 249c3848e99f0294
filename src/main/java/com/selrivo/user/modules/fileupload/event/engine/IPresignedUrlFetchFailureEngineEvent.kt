/*
 * Event the presigned-URL callback posts on failure: the requested models plus a message.
 */
package com.selrivo.user.modules.fileupload.event.engine

import com.selrivo.user.modules.fileupload.model.FileUploadModel

interface IPresignedUrlFetchFailureEngineEvent {
    fun getFileUploadModels(): List<FileUploadModel>
    fun getMessage(): String
}
