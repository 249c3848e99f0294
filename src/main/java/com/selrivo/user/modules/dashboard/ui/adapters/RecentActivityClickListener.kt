/*
 * Maps an action code to one of the adapter's nullable callbacks, and does nothing when the chosen
 * one is unset.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.View

class RecentActivityClickListener(
    private val adapter: RecentActivityAdapter,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes outside 0–2 request view-all with the RECENT_ACTIVITY key.
        when (action) {
            0 -> adapter.callback?.onPreApproveClicked()
            1 -> adapter.callback?.onAddDailyHelpClicked()
            2 -> adapter.callback?.onValidatedClicked()
            else -> adapter.onViewAllClick?.onViewAll("RECENT_ACTIVITY")
        }
    }
}
