package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Only the one-argument constructor is public, so source and isSticky are always "HomeActivity"
 * and false.
 */
data class SelectFlatFragmentModel private constructor(
    val source: String,
    override val context: FragmentActivity,
    val isSticky : Boolean
): NavigationModel(context) {
    // Source and sticky flag are fixed for this destination
    constructor(context : FragmentActivity) : this("HomeActivity", context, false)
    override val activity: FragmentActivity
        get() = context

}
