/*
 * Maps a help-list category together with its contacts from JSON via Gson, and is Parcelable so it
 * can travel in a Bundle.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike SocietyHelpListCategory, the fields are read-only, and contacts stays null when the key
 * is absent, so check it before iterating.
 */
@Parcelize
data class SocietyHelpListCategoryPojo(

    @Expose
    @SerializedName("category_id")
    val categoryId: String?,

    @Expose
    @SerializedName("category_name")
    val categoryName: String?,

    @Expose
    @SerializedName("contacts")
    val contacts: List<SocietyHelpListContactPojo>?
) : Parcelable
