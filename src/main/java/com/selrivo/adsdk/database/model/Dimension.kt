/*
 * Name/value pair that Gson reads and writes under the JSON keys name and value.
 */
package com.selrivo.adsdk.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dimension(
    @SerializedName("name")
    @Expose var name: String?,
    @SerializedName("value")
    @Expose var value: String?
)
