/*
 * Contract carrying nullable widget data under the property name widgetsData.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.WidgetData

interface IWidgetDataSuccessManagerEvent {

    val widgetsData : WidgetData?
}
