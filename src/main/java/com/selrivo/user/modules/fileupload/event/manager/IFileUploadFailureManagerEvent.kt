/*
 * Manager event identifying the single upload model whose upload failed.
 */
package com.selrivo.user.modules.fileupload.event.manager

import com.selrivo.user.modules.fileupload.model.FileUploadModel

interface IFileUploadFailureManagerEvent {
    fun getFileUploadModel(): FileUploadModel
}
