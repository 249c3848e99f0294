/*
 * Wraps a document upload and an index as a Runnable whose run asks the file upload manager from
 * ManagerFactory to cancel that upload, identified by its file upload model's id.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload

class DocumentUploadRunnable(
    val upload: DocumentUpload,
    val index: Int
) : Runnable {
    override fun run() {
        when(index){
            0->{
                // Every index reaches this same cancel call; fileUploadModel must be non-null or
                // the !! throws NullPointerException.
                ManagerFactory.getFileUploadManager().cancelUpload(upload.fileUploadModel!!.id)
            }
            1-> {
                ManagerFactory.getFileUploadManager().cancelUpload(upload.fileUploadModel!!.id)
            }
            2->{
                ManagerFactory.getFileUploadManager().cancelUpload(upload.fileUploadModel!!.id)
            }
            else->{
                ManagerFactory.getFileUploadManager().cancelUpload(upload.fileUploadModel!!.id)
            }
        }
    }
}
