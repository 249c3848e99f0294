/*
 * Gson-mapped profession record, binding the JSON keys id, sl_no and profession to fields.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName

data class Profession(
    @SerializedName("id")
    val id: String,
    @SerializedName("sl_no")
    val serialNumber : String,
    @SerializedName("profession")
    val profession: String
)
