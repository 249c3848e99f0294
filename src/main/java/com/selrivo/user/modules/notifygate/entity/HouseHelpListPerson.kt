/*
 * Person in a house help list; Gson maps the five @Expose fields from JSON keys such as
 * visitor_type.
 */
package com.selrivo.user.modules.notifygate.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HouseHelpListPerson(
    @Expose @SerializedName("id") var personId:String?,
    @Expose @SerializedName("passcode") var personPasscode:String?,
    @Expose @SerializedName("name") var personName:String?,
    @Expose @SerializedName("visitor_type") var visitorGroupType:String?,
    @Expose @SerializedName("photo") var photo:String?,
    var type: HouseHelpListType?,
    var subtype: HouseHelpListSubType?
)
