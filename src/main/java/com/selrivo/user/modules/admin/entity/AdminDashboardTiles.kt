/*
 * Gson decodes each dashboard tile into this Parcelable, whose fields line up with
 * AdminDashBoardUIModel except that imageUrl pairs with imageIcon.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Expose marker on action only matters if Gson is built to exclude fields that lack it.
 */
@Parcelize
data class AdminDashboardTiles (
    @SerializedName("title"         ) val blockName     : String?,
    @SerializedName("desc"        ) val blockDesc     : String?,
    @SerializedName("imageUrl"        ) val imageUrl       : String?,
    @SerializedName("authorisation"        ) val authorisation       : String?,
    @Expose
    @SerializedName("click_action"      ) var action     : AdminTileAction?
) : Parcelable
