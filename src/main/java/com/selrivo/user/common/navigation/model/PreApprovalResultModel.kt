/*
 * Carries a source, the hosting activity, an optional active flat, the strings isMulti and
 * preApprovalType, and an isEditMode flag as one navigation request, with the activity passed to
 * NavigationModel. equals compares all six fields, and hashCode folds the same six in the same
 * order, so the two stay consistent.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

/**
 * isMulti is a String rather than a Boolean, so equality depends on the exact text passed in.
 */
class PreApprovalResultModel(val source :String, override val context : FragmentActivity, val activeFlat : Flat?, val isMulti :String, val preApprovalType : String, val isEditMode:Boolean )
    : NavigationModel(context)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreApprovalResultModel) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (activeFlat != other.activeFlat) return false
        if (isMulti != other.isMulti) return false
        if (preApprovalType != other.preApprovalType) return false
        if (isEditMode != other.isEditMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (activeFlat?.hashCode() ?: 0)
        result = 31 * result + isMulti.hashCode()
        result = 31 * result + preApprovalType.hashCode()
        result = 31 * result + isEditMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreApprovalResultModel(source=$source, context=$context, activeFlat=$activeFlat, isMulti=$isMulti, preApprovalType=$preApprovalType, isEditMode=$isEditMode)"
    }


}
