package com.selrivo.user.modules.dashboard.ui.adapters

import com.selrivo.user.modules.dashboard.entity.HomeScreenWidget

/**
 * ISpotLightClick is an interface for handling interactions with spotlight widgets.
 */
interface ISpotLightClick {

    /**
     * Called when a spotlight item is clicked.
     *
     * @param widget The HomeScreenWidget instance
     * @param widgetType The type of widget, from [WidgetType]
     * @param pos The position of the clicked item
     */
    fun onSpotlightItemClick(widget: HomeScreenWidget?,widgetType: WidgetType, pos: Int)

    /**
     * Called when a spotlight action is clicked.
     *
     * @param widget The HomeScreenWidget instance
     */
    fun onSpotlightActionClick(widget: HomeScreenWidget)

    /**
     * Called when the position of the spotlight changes.
     *
     * @param widget The HomeScreenWidget instance
     */
    fun onSpotlightPositionChanged(widget: HomeScreenWidget, itemCount: Int)
    fun onWidgetViewed(widget: HomeScreenWidget, pos: Int)
}
