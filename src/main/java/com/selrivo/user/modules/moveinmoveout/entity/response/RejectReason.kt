/*
 * Holds why a submission was rejected, read from JSON by Gson and parcelable so it can travel
 * between Android components.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so absent keys leave null; the JSON key documents fills documentType.
 */
@Parcelize
data class RejectReason(
        @SerializedName("reason")
        val reason: List<String>?,
        @SerializedName("documents")
        val documentType: List<String>?,
        @SerializedName("rejected_documents")
        val rejectedDocuments: List<DocumentReject>?,
        @SerializedName("payments")
        val payments: PaymentEntity?,
        @SerializedName("document")
        val document: DocumentEntity?,
        @SerializedName("document_subtype")
        val documentSubtype: List<DocumentSubtype>?,
        @SerializedName("comment")
        val comment: String?
) : Parcelable
