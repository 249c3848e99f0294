/*
 * Bundles one local file's metadata with its content Uri. Parcelize generates the Parcelable code,
 * so instances can travel in Bundles.
 */
package com.selrivo.user.modules.fileupload.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploadModel(
    val id : String,
    val name: String,
    val path: String,
    val time : Long,
    val mimeType: String,
    val uri: Uri
) : Parcelable
