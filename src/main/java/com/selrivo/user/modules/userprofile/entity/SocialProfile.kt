/*
 * Describes one social profile entry that Gson reads from JSON, and that can be parcelled to hand
 * between Android components.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Snake_case JSON keys such as highlighted_icon and profile_url map onto camelCase properties, and
 * all four may be null.
 */
@Parcelize
data class SocialProfile(
    @Expose @SerializedName("highlighted_icon") var highlightedIcon: String?,
    @Expose @SerializedName("icon") var icon: String?,
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("profile_url") var profileUrl: String?
): Parcelable
