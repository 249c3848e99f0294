/*
 * Manager event pairing a single upload model with its uploaded URL string.
 */
package com.selrivo.user.modules.fileupload.event.manager

import com.selrivo.user.modules.fileupload.model.FileUploadModel

interface IFileUploadSuccessManagerEvent {
    fun getFileUploadModel(): FileUploadModel
    fun getUploadedUrl(): String
}
