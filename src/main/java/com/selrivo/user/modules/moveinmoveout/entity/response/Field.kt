/*
 * Holds one configurable form field that Gson reads from a JSON response and that is passed
 * between Android components as a Parcelable. Gson fills the backing fields by the serialized
 * names given, so any property comes back null when its key is absent from the JSON.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the primary constructor, so every
 * property listed there is carried across. dateEnabled is the only var, so it is the only value
 * that can change after construction.
 */
@Parcelize
data class Field(

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("field_code")
    val fieldCode: String?,

    @field:SerializedName("enable_owner")
    val enableOwner: Boolean?,

    @field:SerializedName("enable_tenant")
    val enableTenant: Boolean?,

    @field:SerializedName("enable_multitenant")
    val enableMultitenant: Boolean?,

    @field:SerializedName("is_mandatory")
    val isMandatory: Boolean?,

    @field:SerializedName("is_fixed")
    val isFixed: Boolean?,

    @field:SerializedName("helptext")
    val helpText: String?,

    @field:SerializedName("options")
    val options: List<String>?,

    @field:SerializedName("minimum")
    val minimum: Int?,

    @field:SerializedName("maximum")
    val maximum: Int?,

    @field:SerializedName("field_priority")
    val priority: Int?,

    @field:SerializedName("value")
    val value: String?,

    @field:SerializedName("bank_reference")
    val bankReference: BankReference?,

    @field:SerializedName("movein_charges")
    val moveInCharges: String?,

    @field:SerializedName("other_charges")
    val otherCharges: String?,

    @field:SerializedName("other_details")
    val otherDetails: List<Details>?,

    @field:SerializedName("accept_multi")
    val acceptMulti: Boolean?,

    @field:SerializedName("is_date_enabled")
    var dateEnabled: Boolean?,

    @field:SerializedName("rules")
    val rules: List<String>?

): Parcelable
