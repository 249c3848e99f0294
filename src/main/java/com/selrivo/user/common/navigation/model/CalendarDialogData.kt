/*
 * Parcelable result holding a selected date as a Long, a source label and a dismiss flag.
 * Parcelize serializes the three constructor properties. JvmOverloads gives Java a two-argument
 * constructor in which isDismiss defaults to false.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

/**
 * Event data to be shared between "CalendarDialog" and its caller
 */
@Parcelize
public class CalendarDialogData @JvmOverloads constructor(
    public var selectedDate:Long,
    public val source:String,
    public var isDismiss:Boolean = false) : NavigationResultModel(), Parcelable {


    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CalendarDialogData) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (selectedDate != other.selectedDate) {
            return false
        }

        if (isDismiss != other.isDismiss) {
            return false
        }
        return true
    }

    /**
     * selectedDate and isDismiss are vars yet feed the hash, so changing an instance held in a
     * HashSet or used as a map key strands it under its old hash. Example: source hash h,
     * selectedDate 0 and isDismiss false give (31h + 0) * 31 + 1237 = 961h + 1237.
     */
    public override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + selectedDate.hashCode()
        result = 31 * result + isDismiss.hashCode()
        return result
    }

    public override fun toString(): String {
        return "CalendarDialogData(source=$source, selectedDate=$selectedDate, isDismiss=$isDismiss)"
    }


}
