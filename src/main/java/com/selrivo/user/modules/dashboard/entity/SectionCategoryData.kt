/*
 * Gson-mapped section pairing a type string with a widget list that stays null when the JSON omits
 * it.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SectionCategoryData(
    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("widgets")
    val widgets: ArrayList<Widgets>?
)
