/*
 * Navigation request carrying a source label, the host activity and an optional
 * CalendarDialogData, with the activity also exposed as activity. Equality needs the same activity
 * instance and equal dialog data.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class CalendarModel(public val source: String, override val context: FragmentActivity, public val calendarDialogData: CalendarDialogData?) : NavigationModel(context) {


    override val activity: FragmentActivity
        get() = context

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CalendarModel) {
            return false
        }

        if (source != other.source) {
            return false
        }
        if (context != other.context) return false
        // Delegates to CalendarDialogData.equals, which compares source, selectedDate and
        // isDismiss; two nulls count as equal.
        if (calendarDialogData != other.calendarDialogData) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        // A null calendarDialogData hashes as 0, which keeps the hash consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (calendarDialogData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalendarModel(source=$source, context=$context, calendarDialogData=$calendarDialogData)"
    }


}
