/*
 * Plan with name, icon, redirection URL and code, read from JSON by Gson and Parcelable on
 * Android. It is also its own ObjectBox property converter, storing a plan as one JSON string
 * column and rebuilding it on read.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocietyPlan(
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("icon")
    @Expose
    var icon: String ? = null,
    @SerializedName("redirection_url")
    @Expose
     var redirectionUrl: String ? =null,
    @SerializedName("code")
    @Expose
     var code: String ? =null
) : Parcelable, PropertyConverter<SocietyPlan?, String?> {
    /**
     * A null plan stays null, so the column holds null instead of JSON text.
     */
    override fun convertToDatabaseValue(entityProperty: SocietyPlan?): String? {
        return if (entityProperty == null) {
            null
        } else  Gson().toJson(entityProperty)

    }

    /**
     * A fresh Gson parses the stored text; a null column yields null rather than an empty plan.
     */
    override fun convertToEntityProperty(databaseValue: String?): SocietyPlan? {
        return if (databaseValue == null) {
            null
        } else Gson().fromJson(databaseValue, SocietyPlan::class.java)
    }
}
