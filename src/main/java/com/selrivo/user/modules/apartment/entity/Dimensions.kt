/*
 * Gson-mapped name and value string pair, where either may be null if the JSON omits it.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dimensions(
    @SerializedName("name")
    @Expose val name: String?,
    @SerializedName("value")
    @Expose val value: String?
)
