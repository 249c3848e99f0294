/*
 * Holds the arguments for navigating to a daily-help category: source, id and type name, plus the
 * activity it starts from.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class DailyHelpCategoryModel(context: FragmentActivity, val source: String, val id: String, val typeName: String) : NavigationModel(context) {
    override val context: FragmentActivity = context
    override val activity: FragmentActivity
        get() = context

    /**
     * Compares all four fields, so two models with the same id and type name but different
     * activity instances are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyHelpCategoryModel) {
            return false
        }
        return source == other.source &&
            context == other.context &&
            id == other.id &&
            typeName == other.typeName
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal models always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + context.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + typeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyHelpCategoryModel(source=$source, context=$context, id=$id, typeName=$typeName)"
    }

}
