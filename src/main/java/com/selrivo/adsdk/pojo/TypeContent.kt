/*
 * Holds one ad content block that Gson reads from JSON and that Android can pass between
 * components as a Parcelable. Every field is nullable, so a key missing from the JSON leaves its
 * property null.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates writeToParcel and CREATOR from the primary-constructor
 * properties, so added or removed properties change the parcel automatically.
 */
@Parcelize
data class TypeContent(
    @SerializedName("image_template") @Expose val imageTemplates: List<ImageTemplate>?,
    @SerializedName("scratch_section_attributes") @Expose val scratchSectionAttribute: ScratchSectionAttribute?,
    @SerializedName("form_description") @Expose val formDescription: String?,
    @SerializedName("form_brand_name") @Expose val formBrandName: String?,
    @SerializedName("attributes") @Expose val attributes: Attributes?,
    @SerializedName("card_layout") @Expose val cardLayout: CardLayout?,
    @SerializedName("header") @Expose val header: Header?,
    @SerializedName("heading") @Expose val heading: String?,
    @SerializedName("timer") @Expose val timer: String?,
    @SerializedName("bullet_points") @Expose val bulletPoints: List<String>?
) : Parcelable
