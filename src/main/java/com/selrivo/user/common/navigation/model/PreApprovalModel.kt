package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Hands NavigationModel a null context; with no constructor parameters, every instance holds null
 * source and activity.
 */
class PreApprovalModel protected constructor():NavigationModel(null)
{
    // Built without a source or activity
    private val source: String? = null
    private val noActivity: FragmentActivity? = null

    override val context: FragmentActivity
        get() = noActivity!!

    /**
     * Both compared fields are always null, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreApprovalModel) return false

        if (source != other.source) return false
        if (noActivity != other.noActivity) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "PreApprovalModel(source=$source, context=$noActivity)"
    }


}
