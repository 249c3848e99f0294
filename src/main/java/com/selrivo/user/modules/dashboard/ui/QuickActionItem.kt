/*
 * Immutable description of one quick-action tile: label, drawable resource and action type.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.annotation.DrawableRes

data class QuickActionItem(
    val itemName: String,
    @DrawableRes val imageIcon: Int,
    val itemType: QuickActionType
)
