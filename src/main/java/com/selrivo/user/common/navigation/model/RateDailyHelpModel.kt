/*
 * Bundles one navigation request: the calling FragmentActivity, which also serves as activity,
 * plus source, a nullable isPassportEnabed string and dhelpId.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class RateDailyHelpModel(
    override val context: FragmentActivity,
    val source: String,
    val isPassportEnabed: String?,
    val dhelpId: String
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
