/*
 * Reports a section card click to the adapter callback with the widget at the stored position, a
 * card type chosen by the action code, and that same position.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.View

class SectionHSClickListener(
    private val adapter: SectionHSAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    /**
     * The position is fixed at construction, so it must still index adapter.widgets when the click
     * happens, or the lookup throws.
     */
    override fun onClick(v: View?) {
        // Action 1 reports STORES_ITEM, 2 COMMERCE_ITEM; values outside 0–2 report MY_PAYMENT_ITEM.
        when (action) {
            0 -> adapter.callback.onSectionItemClick(adapter.widgets[position], SectionHSCardType.NEIGBOURHOOD_ITEM, position)
            1 -> adapter.callback.onSectionItemClick(adapter.widgets[position], SectionHSCardType.STORES_ITEM, position)
            2 -> adapter.callback.onSectionItemClick(adapter.widgets[position], SectionHSCardType.COMMERCE_ITEM, position)
            else -> adapter.callback.onSectionItemClick(adapter.widgets[position], SectionHSCardType.MY_PAYMENT_ITEM, position)
        }
    }
}
