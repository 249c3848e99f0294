/*
 * Defines a closed set of profile field kinds, each a Parcelable data class with three boolean
 * flags and an optional ProfileData. @Parcelize generates the parcel code, so any variant can go
 * into a Bundle. The variants differ only in their flag defaults, and because the class is sealed,
 * a when over them can be exhaustive.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.os.Parcelable
import com.selrivo.user.modules.userprofile.entity.ProfileData
import kotlinx.parcelize.Parcelize

sealed class ProfileFields : Parcelable{
    /**
     * This is the only variant whose textCounter defaults to true, while its other two flags
     * default to false.
     */
    @Parcelize
    data class About(
        val autoSuggestion: Boolean = false,
        val showChips: Boolean = false,
        val textCounter: Boolean = true,
        val profiledata: ProfileData? = null,
    ) : ProfileFields()
    @Parcelize
    data class SocialProfile(
        val autoSuggestion: Boolean = false,
        val showChips: Boolean = false,
        val textCounter: Boolean = false,
        val profiledata: ProfileData? = null,
    ) : ProfileFields()
    @Parcelize
    data class Website(
        val autoSuggestion: Boolean = false,
        val showChips: Boolean = false,
        val textCounter: Boolean = false,
        val profiledata:ProfileData?=null
    ) :ProfileFields()

    /**
     * This is the only variant with showChips on by default, alongside autoSuggestion.
     */
    @Parcelize
    data class Interests(
        val autoSuggestion: Boolean = true,
        val showChips: Boolean = true,
        val textCounter: Boolean = false,
        val profiledata: ProfileData? = null,
    ) : ProfileFields()
    @Parcelize
    data class Specialization(
        val autoSuggestion: Boolean = true,
        val showChips: Boolean = false,
        val textCounter: Boolean = false,
        val profiledata: ProfileData? = null,
    ) : ProfileFields()
    @Parcelize
    data class Profession(
        val autoSuggestion: Boolean = true,
        val showChips: Boolean = false,
        val textCounter: Boolean = false,
        val profiledata: ProfileData? = null,
    ) : ProfileFields()
}
