/*
 * Ties each upload kind to a string, which toString returns, so MOVEIN prints MOVEINOUT.
 */
package com.selrivo.user.modules.fileupload.model

enum class UploadType(private val type: String) {
    ADDFLAT("ADMINAPPROVALDOC"), MOVEIN("MOVEINOUT"), HOUSEHOLD("HOUSEHOLD");

    override fun toString(): String {
        return type
    }
}
