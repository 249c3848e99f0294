/*
 * Carries a source string, the hosting activity and a deep-link string as a navigation request,
 * with the activity handed to NavigationModel. All three fields are non-null, so hashCode calls
 * each one directly, and equals treats two requests as the same only when source, activity and
 * deep link all match.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class OpenHouseHoldAddVehicleModel(val source :String, override val context : FragmentActivity, val deepLink : String) :NavigationModel(context)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenHouseHoldAddVehicleModel) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + deepLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenHouseHoldAddVehicleModel(source=$source, context=$context, deepLink=$deepLink)"
    }


}
