/*
 * Gson model for a house help type; the JSON key name is read into the property type.
 */
package com.selrivo.user.modules.notifygate.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class HouseHelpListType(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("name")
    @Expose
    var type: String?

)
