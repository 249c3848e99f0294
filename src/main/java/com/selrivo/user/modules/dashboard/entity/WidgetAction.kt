/*
 * Carries a widget's action as four nullable strings, filled by Gson and passed between Android
 * components through Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WidgetAction(
    @field:Expose @field:SerializedName("action_id") val actionId: String?,
    @field:Expose @field:SerializedName("action_name") val actionName: String?,
    @field:Expose @field:SerializedName("call_to_action") val callToAction: String?,
    @field:Expose @field:SerializedName("action_type") val actionType: String?) : Parcelable {
    /**
     * Reads actionId, actionName, callToAction and actionType in the order writeToParcel writes
     * them; any mismatch would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionId)
        parcel.writeString(actionName)
        parcel.writeString(callToAction)
        parcel.writeString(actionType)
    }

    /**
     * Named CREATOR so the Android framework can find it when unparcelling WidgetAction objects.
     */
    companion object CREATOR : Parcelable.Creator<WidgetAction> {
        override fun createFromParcel(parcel: Parcel): WidgetAction {
            return WidgetAction(parcel)
        }

        override fun newArray(size: Int): Array<WidgetAction?> {
            return arrayOfNulls(size)
        }
    }

}
