/*
 * Carries a chat total that Gson reads from the JSON key totalCount, alongside the fields of
 * BaseResponseModel.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

data class ChatCountEntity(
        @SerializedName("totalCount") val count: Int?
) :BaseResponseModel()
