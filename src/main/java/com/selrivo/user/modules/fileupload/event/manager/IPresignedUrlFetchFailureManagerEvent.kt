/*
 * Manager-level counterpart of the engine failure event, with the same models-and-message
 * accessors.
 */
package com.selrivo.user.modules.fileupload.event.manager

import com.selrivo.user.modules.fileupload.model.FileUploadModel

interface IPresignedUrlFetchFailureManagerEvent {
    fun getFileUploadModels(): List<FileUploadModel>
    fun getMessage(): String
}
