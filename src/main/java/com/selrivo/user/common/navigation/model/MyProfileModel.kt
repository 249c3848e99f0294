/*
 * Navigation request carrying required BleSwitchData, where source defaults to
 * "HouseholdFragment", so context and bleSwitchData must be passed by name when source is omitted.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.dashboard.entity.BleSwitchData

data class MyProfileModel(
    val source: String = "HouseholdFragment",
    override val context: FragmentActivity,
    val bleSwitchData: BleSwitchData
) : NavigationModel(
    context
) {
    override val activity: FragmentActivity get() = context
}
