package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Hands NavigationModel a null context; no constructor parameter exists, so every instance carries
 * no source or activity.
 */
class NotificationIssueModel protected constructor() : NavigationModel(null) {

    // Built without a source or activity
    private val source: String? = null
    private val noActivity: FragmentActivity? = null

    override val context: FragmentActivity
        get() = noActivity!!

    /**
     * Both compared fields are always null here, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationIssueModel) return false

        if (source != other.source) return false
        if (noActivity != other.noActivity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (noActivity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationIssueModel(source=$source, context=$noActivity)"
    }

}
