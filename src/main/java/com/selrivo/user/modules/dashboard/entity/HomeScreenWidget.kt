/*
 * Models one home screen widget parsed from JSON: its spec, action, id, trackers and raw JSON
 * payload, plus view state such as animation flags, a view count and a new flag. The Parcelable
 * support writes the fields in a fixed order, and the parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeScreenWidget(
    @Expose @SerializedName("widget_specification") var widgetSpecification: WidgetSpecification?,
    @Expose @SerializedName("action") var widgetAction: WidgetAction?,
    @Expose @SerializedName("id") var widgetId: String?,
    @Expose @SerializedName("internal_impression_tracking") var impressionTracking: Boolean?,
    @Expose @SerializedName("spotlight_trackers") var trackers: List<SpotLightTrackers>?,
    @Expose @SerializedName("data_payload") var payload: JsonElement?,
    var shouldAnimate: Boolean = false,
    var startEndAnimation: Boolean = false,
    var viewCount: Int = 0,
    var isNew: Boolean? = true,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any mismatch shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(WidgetSpecification::class.java.classLoader),
        parcel.readParcelable(WidgetAction::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(SpotLightTrackers),
        Gson().fromJson(parcel.readString(), JsonElement::class.java),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(widgetSpecification, flags)
        parcel.writeParcelable(widgetAction, flags)
        parcel.writeString(widgetId)
        // writeValue keeps null distinct from false, which the plain bytes used for the animation
        // flags cannot.
        parcel.writeValue(impressionTracking)
        parcel.writeTypedList(trackers)
        // JsonElement is not parcelable, so the payload travels as its JSON text and is parsed
        // back with Gson on read.
        parcel.writeString(payload?.toString())
        // Stored as 1 or 0, and the reader turns any nonzero byte back into true.
        parcel.writeByte(if (shouldAnimate) 1 else 0)
        parcel.writeByte(if (startEndAnimation) 1 else 0)
        parcel.writeInt(viewCount)
        parcel.writeValue(isNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeScreenWidget> {
        override fun createFromParcel(parcel: Parcel): HomeScreenWidget {
            return HomeScreenWidget(parcel)
        }

        override fun newArray(size: Int): Array<HomeScreenWidget?> {
            return arrayOfNulls(size)
        }
    }
}
