/*
 * Holds one tile's image URL, title, description and redirect URL; the SerializedName annotations
 * map JSON keys onto differently named Kotlin properties.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenGetTiles (
    @SerializedName("imageUrl") val image: String,
    @SerializedName("desc") val blockDesc: String,
    @SerializedName("title") val blockTitle: String,
    @SerializedName("redirectUrl") val redirectionUrl: String
):Parcelable{};
