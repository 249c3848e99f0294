/*
 * Reports a spotlight card click to the adapter callback: action 0 tags it as a visual launcher,
 * and any other action as informational.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.View

class SpotLightClickListener(
    private val adapter: SpotLightAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The index sent is one-based, so position 0 reports 1.
            0 -> adapter.callback.onSpotlightItemClick(adapter.widgets[position], WidgetType.VISUAL_LAUNCHER_ITEM, position + 1)
            else -> adapter.callback.onSpotlightItemClick(adapter.widgets[position], WidgetType.INFORMATIONAL_ITEM, position + 1)
        }
    }
}
