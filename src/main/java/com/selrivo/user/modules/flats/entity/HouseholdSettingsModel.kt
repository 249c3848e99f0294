/*
 * Response holding the household tiles read from the tiles key, plus whatever BaseResponseModel
 * carries; the list may be null.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

data class HouseholdSettingsModel(
    @SerializedName("tiles") val sectionTiles: List<HouseholdTile>?
) : BaseResponseModel()
