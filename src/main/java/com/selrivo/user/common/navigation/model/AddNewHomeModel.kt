/*
 * Navigation arguments for adding a new home: the host activity plus a source string, with
 * activity returning that same context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class AddNewHomeModel(
    override val context: FragmentActivity, val source: String
) : NavigationModel(context = context) {
    override val activity: FragmentActivity
        get() = context

    // Hashed and printed with source first, unlike the constructor order.
    override fun hashCode(): Int {
        // Equals is still generated over both properties, so models that compare equal still
        // produce equal hashes here.
        return source.hashCode() * 31 + context.hashCode()
    }

    override fun toString(): String {
        return "AddNewHomeModel(source=$source, context=$context)"
    }
}
