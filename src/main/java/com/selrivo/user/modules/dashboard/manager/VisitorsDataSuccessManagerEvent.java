/*
 * Immutable event object carrying visitor data: the constructor keeps the given VisitorsData in a
 * final public field, and getVisitorsData returns that reference unchanged, possibly null.
 */
package com.selrivo.user.modules.dashboard.manager;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.dashboard.entity.VisitorsData;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataSuccessManagerEvent;

class VisitorsDataSuccessManagerEvent implements IVisitorsDataSuccessManagerEvent {

    public final VisitorsData visitorsData;

    public VisitorsDataSuccessManagerEvent(VisitorsData visitorsData) {
        this.visitorsData = visitorsData;
    }

    @Override
    @Nullable
    public final VisitorsData getVisitorsData() {
        return this.visitorsData;
    }
}
