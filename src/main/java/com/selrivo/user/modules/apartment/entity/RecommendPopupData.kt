/*
 * Contact data for a popup that travels either as a Parcelable or as JSON text. toString and
 * fromString both use Gson and convert in opposite directions.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendPopupData @JvmOverloads constructor(var contactName: String?, var contactNumber: String, var contactId: String,
                         var contactCategoryName: String?,
                         var contactCategoryPosition: Int)
    : Parcelable {

    /**
     * Returns JSON rather than the usual data-class text, so the result can be parsed back with
     * fromString.
     */
    override fun toString(): String {
        var json: String = Gson().toJson(this)
        return json!!
    }

    companion object {
        @JvmStatic
        fun fromString(src: String): RecommendPopupData {
            // Gson throws on malformed JSON.
            return Gson().fromJson(src, RecommendPopupData::class.java)
        }
    }
}
