/*
 * Navigation request carrying a source label, the host activity, a required url, an optional
 * reminder id and a startHomeRequired flag. equals and hashCode cover all five values in the same
 * order, so two models are equal only for one activity instance with matching strings.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

public class CustomPartnerWebViewModel constructor(public val source: String, override val context: FragmentActivity, public val url: String, public val reminderId: String?) : NavigationModel(context) {

    /**
     * This is fixed at false and is not a constructor parameter. Every instance therefore has the
     * same value, and it never tells two models apart in equals or hashCode.
     */
    public val startHomeRequired: Boolean = false

    override val activity: FragmentActivity
        get() = context

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomPartnerWebViewModel) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (!context.equals(other.context)) return false
        if (!url.equals(other.url)) return false
        if (reminderId != other?.reminderId) return false
        if (startHomeRequired != other?.startHomeRequired) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (reminderId?.hashCode() ?: 0)
        // Because startHomeRequired is always false, this last step always adds 1237, the hash of
        // false.
        result = 31 * result + startHomeRequired.hashCode()
        return result
    }

    public override fun toString(): String {
        return "CustomPartnerWebViewModel(source=$source, context=$context, url=$url, reminderId=$reminderId, startHomeRequired=$startHomeRequired)"
    }

}
