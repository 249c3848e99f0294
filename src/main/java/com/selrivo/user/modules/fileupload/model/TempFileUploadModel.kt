/*
 * Pairs a File with its FileUploadModel. Parcelize can write the File because File is
 * Serializable.
 */
package com.selrivo.user.modules.fileupload.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.File

@Parcelize
data class TempFileUploadModel(
    val file: File,
    val fileUploadModel: FileUploadModel
) :
    Parcelable
