/*
 * Models one building's name and its list of flat labels, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Flatlist(
    @SerializedName("buildingName")
    var buildingname:String?,
    @SerializedName("flats")
    var flats:MutableList<String> = mutableListOf(),
    var showList:Boolean=false
):Parcelable{
}
