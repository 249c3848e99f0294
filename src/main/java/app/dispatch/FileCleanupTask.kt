/*
 * Deletes one pending file when run. The manager's pendingFiles map is read by the model's id, and
 * only an entry whose file still exists on disk is removed from the map and then deleted. Every
 * mode value takes the same path.
 */
package app.dispatch

import com.selrivo.user.modules.fileupload.manager.FileUploadManager
import com.selrivo.user.modules.fileupload.model.FileUploadModel

/**
 * Removes the manager's cached file for the given upload model and deletes it, if it still exists.
 */
class FileCleanupTask(
    val manager: FileUploadManager,
    val fileModel: FileUploadModel,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            MODE_DELETE_PENDING_FILE -> {
                val file = manager.pendingFiles[fileModel.id]
                // A file that is already gone keeps its map entry, because removal happens only
                // inside this check.
                if (file != null && file.exists()) {
                    manager.pendingFiles.remove(fileModel.id)
                    file.delete()
                }
            }
            else -> {
                val file = manager.pendingFiles[fileModel.id]
                if (file != null && file.exists()) {
                    manager.pendingFiles.remove(fileModel.id)
                    file.delete()
                }
            }
        }
    }

    companion object {
        const val MODE_DELETE_PENDING_FILE = 0
    }
}
