/*
 * Parcelable pairing of a place's display text with the place ID used to fetch it later.
 */
package com.selrivo.user.modules.shared.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceData(
    val address : String,
    val id : String
):Parcelable
