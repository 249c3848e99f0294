package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Hands NavigationModel the activity it is built with, as the other navigation models do.
 */
class PreApprovalModel(
    private val source: String?,
    private val noActivity: FragmentActivity
) : NavigationModel(noActivity)
{
    override val context: FragmentActivity
        get() = noActivity

    /**
     * Two instances compare equal when their source and activity are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreApprovalModel) return false

        if (source != other.source) return false
        if (noActivity != other.noActivity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + noActivity.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreApprovalModel(source=$source, context=$noActivity)"
    }


}
