/*
 * Holds the arguments for navigating to a daily-help payment screen and gives it value-style
 * equals, hashCode and toString.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class DailyHelpPaymentModel(context: FragmentActivity, val source: String, val isPassportEnabled: String?, val dhelpId: String) : NavigationModel(context) {
    override val context: FragmentActivity = context
    override val activity: FragmentActivity
        get() = context

    /**
     * Includes the activity in the comparison, so equality only holds for models built from the
     * same activity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyHelpPaymentModel) {
            return false
        }
        return source == other.source &&
            context == other.context &&
            isPassportEnabled == other.isPassportEnabled &&
            dhelpId == other.dhelpId
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + context.hashCode()
        // A null isPassportEnabled adds 0, so two models that both lack it still hash alike and
        // also compare equal in equals.
        result = result * 31 + (isPassportEnabled?.hashCode() ?: 0)
        result = result * 31 + dhelpId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyHelpPaymentModel(source=$source, context=$context, isPassportEnabed=$isPassportEnabled, dhelpId=$dhelpId)"
    }

}
