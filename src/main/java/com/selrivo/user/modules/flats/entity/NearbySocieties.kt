/*
 * Parcelable wrapper, with Parcelize generating the parcel code, around the societies list that
 * Gson reads from the response.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NearbySocieties(
        @SerializedName("societies") var societies: ArrayList<NearbySocietiesPojo>
) : Parcelable
