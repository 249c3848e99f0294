/*
 * Holds the arguments for a daily-help type listing: source, a passport-enabled flag and the
 * activity, with hand-written equals, hashCode and toString.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class DailyHelpTypeListingModel(context: FragmentActivity, val source: String, val isPassportEnabled: Boolean) : NavigationModel(context) {
    override val context: FragmentActivity = context
    override val activity: FragmentActivity
        get() = context

    /**
     * Unlike the payment model, isPassportEnabled here is a non-null Boolean, so the comparison
     * never meets a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyHelpTypeListingModel) {
            return false
        }
        return source == other.source &&
            context == other.context &&
            isPassportEnabled == other.isPassportEnabled
    }

    /**
     * Mixes the same three fields as equals, each step multiplying by 31, keeping hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + context.hashCode()
        result = result * 31 + isPassportEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyHelpTypeListingModel(source=$source, context=$context, isPassportEnabled=$isPassportEnabled)"
    }

}
