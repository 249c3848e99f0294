/*
 * Parcelable address text with optional coordinates and city; the city defaults to Bangalore only
 * when the argument is omitted.
 */
package com.selrivo.user.modules.shared.entity

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapAddressData (
    val address : String,
    val latlng : LatLng?,
    val city:String?="Bangalore"
):Parcelable
