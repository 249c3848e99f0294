/*
 * Navigation arguments for the activity feed: the hosting FragmentActivity plus a source string,
 * with activity returning that same context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class ActivityFeedModel(
    override val context: FragmentActivity,
    val source: String,
) : NavigationModel(context = context) {
    override val activity: FragmentActivity
        get() = context

    // Hashed and printed with source first, unlike the constructor order.
    override fun hashCode(): Int {
        // Equals is still generated over context and source, so models that compare equal also get
        // equal hashes here.
        return source.hashCode() * 31 + context.hashCode()
    }

    override fun toString(): String {
        return "ActivityFeedModel(source=$source, context=$context)"
    }
}
