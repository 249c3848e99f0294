/*
 * Navigation model that carries a parcel place, an optional flat and two boolean flags, along with
 * the source tag and the activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class AllowEntriesModel(
    val source: String,
    override val context: FragmentActivity,
    val parcelPlace: String,
    val flat: Flat?,
    val hideGuest: Boolean,
    val isFreq: Boolean
) :
    NavigationModel(context) {
    /**
     * Short form sets both hideGuest and isFreq to false. Because this is a data class, those
     * flags still count in equals and copy.
     */
    constructor(
        source: String,
        context: FragmentActivity,
        parcelPlace: String,
        flat: Flat?
    ) : this(source, context, parcelPlace, flat, false, false)
}
