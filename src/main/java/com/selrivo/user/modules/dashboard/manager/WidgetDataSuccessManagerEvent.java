/*
 * Immutable event object carrying widget data: the constructor stores the given WidgetData in a
 * final public field that getWidgetsData returns as is, null included.
 */
package com.selrivo.user.modules.dashboard.manager;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.dashboard.entity.WidgetData;
import com.selrivo.user.modules.dashboard.events.IWidgetDataSuccessManagerEvent;

class WidgetDataSuccessManagerEvent implements IWidgetDataSuccessManagerEvent {

    public final WidgetData widgetData;

    public WidgetDataSuccessManagerEvent(WidgetData widgetData) {
        this.widgetData = widgetData;
    }

    @Override
    @Nullable
    public final WidgetData getWidgetsData() {
        return this.widgetData;
    }
}
