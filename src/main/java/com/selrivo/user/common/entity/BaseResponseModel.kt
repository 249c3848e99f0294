package com.selrivo.user.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Base response model with a status and a message.
 */
open class BaseResponseModel(
    @field:SerializedName("es") val es: String? = null,
    @field:SerializedName("message") val message: String? = null
)
