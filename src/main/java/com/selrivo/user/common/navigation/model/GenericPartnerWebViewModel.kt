/*
 * Navigation payload carrying a caller-supplied source, the activity, a URL and a
 * startHomeRequired flag, all with no defaults.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class GenericPartnerWebViewModel (
    val source: String,
    override val context: FragmentActivity,
    val url: String,
    val startHomeRequired: Boolean
) : NavigationModel(context)
