/*
 * Once files are saved, starts their upload with the document type, upload type, extra id, extra
 * name and models given at construction.
 */
package com.selrivo.user.modules.fileupload.manager

import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.UploadType

class SaveFilesAndUploadListener(
    private val documentType: SelriVoConstant.DocumentType?,
    private val manager: FileUploadManager,
    private val uploadType: UploadType,
    private val extraId: String?,
    private val extraName: String?,
    private val models: List<FileUploadModel>
): FileUploadManager.SaveFiles.Listener {


    override fun onSuccess() {
        // The upload is posted through the manager's executor to run on the main thread, not on
        // the thread that called onSuccess.
        manager.mBusinessExecutor.executeOnMain {
            manager.uploadDocument(documentType, uploadType, extraId, extraName, models)
        }
    }
}
