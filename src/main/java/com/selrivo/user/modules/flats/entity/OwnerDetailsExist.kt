/*
 * Gson response extending BaseResponseModel with an is_existing flag that stays null when the key
 * is absent.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

data class OwnerDetailsExist(
    @SerializedName("is_existing")
    var isExisting: Boolean? = null
) : BaseResponseModel()
