/*
 * Groups the picked file Uris with the flat, society and document type they belong to.
 */
package com.selrivo.user.modules.flats.entity

import android.net.Uri

import com.selrivo.user.lib.SelriVoConstant

data class AddFiles(
    val uris: List<Uri>,
    val flatId: String,
    val societyId: String,
    val docType: SelriVoConstant.DocumentType
)
