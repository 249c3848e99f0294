/*
 * Gson model pairing a person with a gate pass; either may be null when its JSON key is absent.
 */
package com.selrivo.user.modules.notifygate.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class HouseHelpListPojo(
    @SerializedName("person")
    @Expose
    var person: HouseHelpListPerson?,
    @SerializedName("gatepass")
    @Expose
    var gatepass: HouseHelpListGatePass?,
)
