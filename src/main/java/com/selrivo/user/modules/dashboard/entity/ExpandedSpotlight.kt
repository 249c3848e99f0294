/*
 * Carries the image, GIF and video URLs and the auto-collapse timeout for an expanded spotlight,
 * filled by Gson and made Parcelable by hand. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR rebuilds each instance through that constructor.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExpandedSpotlight(
    @Expose
    @SerializedName("image_url")
    val imageUrl: String?,
    @Expose
    @SerializedName("gif_url")
    val gifUrl: String?,
    @Expose
    @SerializedName("video_url")
    val videoUrl: String?,
    @Expose
    @SerializedName("autocollapse_timeout")
    val autocollapseTimeout: Int?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts the restored values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(gifUrl)
        parcel.writeString(videoUrl)
        // writeValue rather than writeInt keeps a null timeout intact, and readValue restores it
        // on the read side.
        parcel.writeValue(autocollapseTimeout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpandedSpotlight> {
        override fun createFromParcel(parcel: Parcel): ExpandedSpotlight {
            return ExpandedSpotlight(parcel)
        }

        override fun newArray(size: Int): Array<ExpandedSpotlight?> {
            return arrayOfNulls(size)
        }
    }
}
