/*
 * Runs one upload step, chosen by mode, on whatever thread executes this Runnable. The compress
 * and save modes build a listener that holds the same manager, keys, upload type and document
 * type. They then call run() directly on the manager's nested CompressFiles or SaveFiles job,
 * passing that listener, instead of scheduling the job. The upload mode, and any unknown mode,
 * hand the files straight to manager.uploadDocument.
 */
package app.dispatch

import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.fileupload.manager.CompressImagesListener
import com.selrivo.user.modules.fileupload.manager.FileUploadManager
import com.selrivo.user.modules.fileupload.manager.SaveFilesAndUploadListener
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.TempFileUploadModel
import com.selrivo.user.modules.fileupload.model.UploadType
import java.io.File

class DocumentUploadTask (
    val manager: FileUploadManager,
    val files: List<FileUploadModel>,
    val key: String,
    val itemKey: String,
    val fileType: UploadType,
    val documentType: SelriVoConstant.DocumentType,
    val mode: Int
): Runnable {

    override fun run() {
        when (mode) {
            // Each model is paired with a File opened from its path, so the compression job gets
            // both the file and the model it came from.
            TASK_COMPRESS ->FileUploadManager.CompressFiles(files.map { TempFileUploadModel(File(it.path), it) }, CompressImagesListener(manager,key,itemKey,fileType,documentType)).run()

            TASK_SAVE_THEN_UPLOAD ->FileUploadManager.SaveFiles(files, SaveFilesAndUploadListener( documentType, manager, fileType, key, itemKey, files)).run()

            TASK_UPLOAD ->manager.uploadDocument(documentType, fileType, key, itemKey, files)

            else ->manager.uploadDocument(documentType, fileType, key, itemKey, files)
        }
    }

    companion object {
        /**
         * The codes do not follow the order of the steps: compress is 0, save-then-upload is 1 and
         * upload is 2.
         */
        const val TASK_UPLOAD = 2
        const val TASK_COMPRESS = 0
        const val TASK_SAVE_THEN_UPLOAD = 1
    }
    /**
     * Takes files before manager and delegates to the primary constructor.
     */
    constructor(
        files: ArrayList<FileUploadModel>,
        manager: FileUploadManager,
        key: String,
        itemKey: String,
        fileType: UploadType,
        documentType: SelriVoConstant.DocumentType,
        mode: Int
    ) : this(
        manager,
        files,
        key,
        itemKey,
        fileType,
        documentType,
        mode
    )
}
