/*
 * Uploads a local file's bytes to a presigned HTTPS URL with a PUT request and reports the result
 * through Callback. run() does blocking network and file I/O, so it belongs on a worker thread. It
 * first checks that the file exists and is non-empty, then streams it in 4096-byte chunks and
 * reads the HTTP status. A 200 response hands downloadUrl, not the upload URL, to onSuccess. Other
 * statuses, a missing or empty file, and thrown exceptions all go to onFailure with a user-facing
 * message.
 */
package com.selrivo.user.modules.fileupload.task

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.utilities.logging.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URL

import javax.net.ssl.HttpsURLConnection

/**
 * presignedUrl is the only address contacted; downloadUrl is only passed back to onSuccess.
 */
class FileUploadTask(
    id: String,
    private val presignedUrl: String,
    private val downloadUrl: String,
    private val fileUploadModel: FileUploadModel,
    private val callback: Callback
) : Runnable {
    companion object {
        private const val TAG = "FileUploadTask"
    }

    /**
     * Both methods run on whichever thread executes run(), so code that touches the UI must switch
     * threads itself.
     */
    interface Callback {
        fun onSuccess(fileUploadModel: FileUploadModel, fileUrl: String)
        fun onFailure(fileUploadModel: FileUploadModel, message: String)
    }

    override fun run() {
        try {
            val path = fileUploadModel.path
            val file = File(path)
            Log.debug(TAG, "file " + file.exists())
            // A missing or zero-length file skips the network entirely and reports "Error!".
            if (file.exists() && file.length() > 0) {
                val url = URL(presignedUrl)
                // If the opened connection is not an HttpsURLConnection, the cast throws and the
                // general catch reports "Error!".
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
                conn.doOutput = true
                // Both limits are in milliseconds, so the connect and each read wait may take up
                // to 30 seconds.
                conn.connectTimeout = 30000
                conn.readTimeout = 30000
                conn.requestMethod = "PUT"
                conn.setRequestProperty("Content-Type", "application/octet-stream")
                conn.doInput = true
                conn.connect()
                try {
                    val bufferedOutputStream = BufferedOutputStream(conn.outputStream)
                    bufferedOutputStream.use {
                        val bufferedInputStream = BufferedInputStream(FileInputStream(file))
                        bufferedInputStream.use {
                            var read: Int
                            val size = file.length() / 4096
                            val buffer = ByteArray(4096)
                            // read returns -1 at end of file, which ends the loop; a 10,000-byte
                            // file goes out as 4096, 4096 and 1808 bytes.
                            while (bufferedInputStream.read(buffer).also { read = it } > 0) {
                                bufferedOutputStream.write(buffer, 0, read)
                            }
                        }
                    }
                } catch (e: Exception) {
                    conn.disconnect()
                    throw e
                }
                // Closing the output stream completes the PUT body. responseCode is read after
                // this and waits for the server's reply.
                // Only 200 counts as success; any other code, including 204, reports a failure.
                if (conn.responseCode == 200) {
                    Log.debug(TAG, "Success: " + conn.responseCode)
                    callback.onSuccess(fileUploadModel, downloadUrl)
                    conn.disconnect()
                    return
                } else {
                    Log.debug(TAG, "Failure: " + conn.responseCode)
                    // Only 503 gets a "try again later" message; every other non-200 status gets
                    // the generic one.
                    if (conn.responseCode == 503) {
                        callback.onFailure(
                            fileUploadModel,
                            "Something went wrong, try again after some time!"
                        )
                    } else {
                        callback.onFailure(fileUploadModel, "Error!")
                    }
                }
                conn.disconnect()
            } else {
                callback.onFailure(fileUploadModel, "Error!")
            }
        } catch (e: IOException) {
            Log.debug(TAG, e.message)
            callback.onFailure(fileUploadModel, "Error!")
        } catch (e: Exception) {
            Log.debug(TAG, e.message)
            callback.onFailure(fileUploadModel, "Error!")
        }
    }
}
