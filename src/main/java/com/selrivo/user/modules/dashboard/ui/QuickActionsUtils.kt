package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.R
import com.selrivo.user.modules.flats.entity.Flat

/**
 * Builds the quick-action tiles of the allow-entries sheet.
 */
object QuickActionsUtils {
    /** Cab, delivery, guest (unless hidden) and visiting help, in that order. */
    fun getQuickActionItems(flat: Flat?, hideGuest: Boolean): List<QuickActionItem> {
        val items = arrayListOf(
            QuickActionItem("Cab", R.drawable.ic_cab_entry, QuickActionType.CAB),
            QuickActionItem("Delivery", R.drawable.ic_delivery_entry, QuickActionType.DELIVERY)
        )
        if (!hideGuest) {
            items.add(QuickActionItem("Guest", R.drawable.ic_guest, QuickActionType.GUEST))
        }
        items.add(QuickActionItem("Visiting Help", R.drawable.ic_visiting_help_entry, QuickActionType.VISITING_HELP))
        return items
    }
}
