/*
 * Navigation request carrying a source label, the host activity and an optional
 * CompanySelectDetail, with the activity also exposed as activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

public class CompanySelectionBottomSheetModel constructor(
    public val source: String,
    override val context: FragmentActivity,
    public val companySelectDetail:CompanySelectDetail?) : NavigationModel(context) {


    override val activity: FragmentActivity
        get() = context

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompanySelectionBottomSheetModel) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (!context.equals(other.context)) return false
        // Compares the nested detail field by field. Because those fields are mutable, two models
        // that are equal now can differ after either detail changes.
        if (companySelectDetail != other.companySelectDetail) return false
        return true

    }

    public override fun hashCode(): Int {
        var result:Int = source.hashCode()
        result = 31 * result + context.hashCode()
        // The hash also shifts when the nested detail is mutated, so a model should not change
        // while it is stored in a hashed collection.
        result = 31 * result + (companySelectDetail?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "CompanySelectionBottomSheetModel(source=$source, context=$context, companySelectDetail=$companySelectDetail)"
    }


}
