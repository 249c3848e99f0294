/*
 * Gson model of the creatives response, with status_code mapped to code. The success callback
 * reads only the first entry of creatives.
 */
package com.selrivo.user.modules.adView.entity

import com.google.gson.annotations.SerializedName

data class AdViewResponse(
        @SerializedName("es")
        val es: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("status_code")
        val code: String,
        @SerializedName("creatives")
        val creatives: List<creatives>
) {
    override fun toString(): String {
        return "AdViewResponse(es=$es, message=$message, code=$code, creatives=$creatives)"
    }
}
