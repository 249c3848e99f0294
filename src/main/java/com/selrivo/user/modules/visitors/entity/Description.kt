/*
 * Gson model pairing a nullable value and staticPic, read from matching JSON keys.
 */
package com.selrivo.user.modules.visitors.entity

import com.google.gson.annotations.SerializedName

data class Description(@SerializedName("value") val value: String?,
                       @SerializedName("staticPic") val staticPic: String?)
