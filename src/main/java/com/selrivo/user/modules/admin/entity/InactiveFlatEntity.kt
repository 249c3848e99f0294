/*
 * Maps a JSON response with the fields es, message and flatList into Flatlist entries, each
 * holding one building's flats, and makes it parcelable.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InactiveFlatEntity(
    @SerializedName("es")
    val es:Int,
    @SerializedName("message")
    val message:String?,
    @SerializedName("flatList")
    val flatlist:MutableList<Flatlist>  = mutableListOf()
):Parcelable{
}
