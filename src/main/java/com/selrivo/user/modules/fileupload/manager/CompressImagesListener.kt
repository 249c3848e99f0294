/*
 * Receives the models that CompressFiles kept after compression and passes them to the manager's
 * uploadDocument. The constructor holds the request details, so they reach the presigned-URL fetch
 * unchanged.
 */
package com.selrivo.user.modules.fileupload.manager

import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.UploadType

class CompressImagesListener(
    private val manager: FileUploadManager,
    private val extraId: String?,
    private val extraName: String?,
    private val uploadType: UploadType,
    private val documentType: SelriVoConstant.DocumentType?
) : FileUploadManager.CompressFiles.Listener {

    override fun onFilesCompressed(models: ArrayList<FileUploadModel>) {
        // Compression finishes on a business executor thread, so the upload request is handed to
        // executeOnMain instead of being made there.
        manager.mBusinessExecutor.executeOnMain {
            manager.uploadDocument(documentType, uploadType, extraId, extraName, models)
        }
    }

}
