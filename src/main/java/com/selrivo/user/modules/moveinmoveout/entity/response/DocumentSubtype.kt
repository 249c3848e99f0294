/*
 * Groups a required document type with an optional list of document strings, read by Gson from
 * snake_case keys.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class DocumentSubtype(
    @SerializedName("document_type")
    val documentType: String,
    @SerializedName("documents")
    val documents: ArrayList<String>?
) : Parcelable
