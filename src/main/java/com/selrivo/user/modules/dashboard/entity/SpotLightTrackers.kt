/*
 * Holds one tracker as an event type and a URL, which Gson fills from the "event_type" and "url"
 * keys, and lets it pass between Android components as a Parcelable.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpotLightTrackers(
    @SerializedName("event_type")
    @Expose
    val eventType: String?,
    @SerializedName("url")
    @Expose
    val dcmUrl: String?
) : Parcelable {
    /**
     * Reads the two strings in the same order that writeToParcel writes them, so swapping either
     * side would put the URL into eventType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType)
        parcel.writeString(dcmUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpotLightTrackers> {
        override fun createFromParcel(parcel: Parcel): SpotLightTrackers {
            return SpotLightTrackers(parcel)
        }

        override fun newArray(size: Int): Array<SpotLightTrackers?> {
            return arrayOfNulls(size)
        }
    }
}
