/*
 * Provides a connectivity check and helpers that turn form fields and files into OkHttp multipart
 * request pieces. The connectivity property queries the system ConnectivityManager through the
 * application context on each read. The companion object holds one shared instance and the static
 * part builders.
 */
package com.selrivo.user.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.selrivo.user.app.AppController
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class NetworkUtil {
    /** True while the active network is connected or connecting. */
    val isConnectedOrConnecting: Boolean
        get() = (AppController.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnectedOrConnecting == true

    companion object {
        /**
         * Created once when the companion is first loaded; getInstance returns this same object
         * every time.
         */
        private val instance = NetworkUtil()

        @JvmStatic
        fun getInstance(): NetworkUtil = instance

        /**
         * Builds text/plain bodies under the same keys and skips null or empty values, so {a=1,
         * b=""} yields a part only for a.
         */
        @JvmStatic
        fun toPlainTextParts(map: Map<String, String>): HashMap<String, RequestBody> {
            val newMap = HashMap<String, RequestBody>()
            for (key in map.keys) {
                if (TextUtils.isEmpty(map[key])) continue
                newMap[key] = map.getValue(key).toRequestBody("text/plain".toMediaTypeOrNull())
            }
            return newMap
        }

        @JvmStatic
        fun createFilePart(file: File, name: String): MultipartBody.Part {
            var extension: String? = null
            // The extension keeps its dot: "Photo.JPG" gives ".JPG", which becomes "jpg" for the
            // MIME lookup.
            val i: Int = file.name.lastIndexOf(".")
            if (i >= 0) {
                extension = file.name.substring(i)
            }

            // Falls back to application/octet-stream when the name has no dot or MimeTypeMap does
            // not know the extension.
            val contentType: String =
                ((if (extension != null && extension.isNotEmpty()) MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.substring(1).lowercase(Locale.getDefault())) else null)
                    ?: "application/octet-stream")
            val fileBody = file.asRequestBody(contentType.toMediaTypeOrNull())
            val fileName = file.name
            return MultipartBody.Part.createFormData(name, fileName, fileBody)
        }
    }
}
