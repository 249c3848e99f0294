/*
 * Navigation request carrying a source label, the host activity and a required dhelpId string,
 * with the activity also exposed as activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Navigation Model
 */

public class CovidSafetyMeterModel constructor(
    public val source: String,
    override val context: FragmentActivity,
    public val dhelpId: String) : NavigationModel(context) {


    override val activity: FragmentActivity
        get() = context

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CovidSafetyMeterModel) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (!context.equals(other.context)) return false
        // dhelpId is non-null, so a plain string comparison works without a null branch.
        if (dhelpId != other.dhelpId) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        // The type forbids null, so the hash needs no null fallback, unlike the optional fields in
        // sibling models.
        result = 31 * result + dhelpId.hashCode()
        return result
    }

    public override fun toString(): String {
        return "CovidSafetyMeterModel(source=$source, context=$context, dhelpId=$dhelpId)"
    }


}
