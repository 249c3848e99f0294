/*
 * Carries a source string, an optional tab index and an optional String flag, together with the
 * FragmentActivity passed to NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class EmergencyNumberModel(
    val source: String,
    override val context: FragmentActivity,
    val setCurrentTab: Int?,
    val isR2GEnabled: String?
) : NavigationModel(context)
