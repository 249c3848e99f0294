/*
 * Navigation arguments for showing an ad: the host activity, a source string, and an optional url
 * and creative id.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class AdViewModel(
    override val context: FragmentActivity,
    val source: String,
    val url: String?,
    val creativeId: String?
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context

    // Hashed and printed with source first, unlike the constructor order.
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + context.hashCode()
        // A null url or creativeId adds 0 at its step; with both null the result is
        // ((source*31+context)*31)*31.
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (creativeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the creativeId property under the label creative_id.
        return "AdViewModel(source=$source, context=$context, url=$url, creative_id=$creativeId)"
    }
}
