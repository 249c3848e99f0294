/*
 * Holds a help-list category's id and name read from JSON by Gson, and is Parcelable for passing
 * between screens.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and mutable, so callers must handle a missing id or name.
 */
@Parcelize
data class SocietyHelpListCategory(

    @Expose
    @SerializedName("category_id")
     var categoryId: String?,

    @Expose
    @SerializedName("category_name")
     var categoryName: String?
) : Parcelable
