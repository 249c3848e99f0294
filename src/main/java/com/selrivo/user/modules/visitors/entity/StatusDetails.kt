/*
 * Gson maps a JSON object's statusText and statusColor strings into this value.
 */
package com.selrivo.user.modules.visitors.entity

import com.google.gson.annotations.SerializedName

data class StatusDetails(
@SerializedName("statusText")
val statusText: String,
@SerializedName("statusColor")
val statusColor: String)
