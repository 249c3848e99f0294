/*
 * Holds the display attributes of one dashboard widget, filled by Gson from the snake_case JSON
 * keys, and lets the object travel inside an Android Parcel. The parcel constructor reads the nine
 * strings and then the nested ExpandedSpotlight in exactly the order writeToParcel writes them, so
 * adding, removing or reordering a field must be done on both sides at once.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WidgetSpecification(
    @Expose
    @SerializedName("background_color")
    val backgroundColor: String?,
    @Expose
    @SerializedName("background_image_url")
    val backgroundImageUrl: String?,
    @Expose
    @SerializedName("dynamic_text")
    val dynamicText: String?,
    @Expose
    @SerializedName("dynamic_text_color")
    val dynamicTextColor: String?,
    @Expose
    @SerializedName("highlight_text")
    val highlightText: String?,
    @Expose
    @SerializedName("icon_image_url")
    val iconImageUrl: String?,
    @Expose
    @SerializedName("identifier_color")
    val identifierColor: String?,
    @Expose
    @SerializedName("template_type")
    val templateType: String?,
    @Expose
    @SerializedName("title_text")
    val titleText: String?,
    @Expose
    @SerializedName("expanded_view")
    var expandedDetail: ExpandedSpotlight?
) : Parcelable {
    /**
     * Each read must match the write at the same position in writeToParcel. A null string written
     * there reads back as null, which the nullable fields accept. The nested object is rebuilt
     * with ExpandedSpotlight's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ExpandedSpotlight::class.java.classLoader)
    )

    /**
     * Android looks up this object by the name CREATOR when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<WidgetSpecification> {
        override fun createFromParcel(parcel: Parcel): WidgetSpecification {
            return WidgetSpecification(parcel)
        }

        // Gives an array of the requested size with every slot null.
        override fun newArray(size: Int): Array<WidgetSpecification?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(dynamicText)
        parcel.writeString(dynamicTextColor)
        parcel.writeString(highlightText)
        parcel.writeString(iconImageUrl)
        parcel.writeString(identifierColor)
        parcel.writeString(templateType)
        parcel.writeString(titleText)
        // The same flags are passed on to the nested object. A null expandedDetail is written as
        // null and reads back as null.
        parcel.writeParcelable(expandedDetail, flags)
    }

    /**
     * Zero reports no special contents, such as file descriptors, for this object.
     */
    override fun describeContents(): Int {
        return 0
    }
}
