package com.selrivo.user.modules.dashboard.ui.adapters

import com.selrivo.user.modules.dashboard.entity.Widgets

/**
 * Callback for section item clicks in sectional homescreen widgets
 */
interface ISectionHSItemClick {
    /**
     * sectionWidgets is nullable, so receivers must handle a click with no widget data.
     */
    fun onSectionItemClick(
        sectionWidgets: Widgets?,
        cardType: SectionHSCardType,
        position: Int
    )
}
