/*
 * Handles visitor data for an owner id and key in two ways, chosen by mode. Mode 0 reads the local
 * cache and, only when a record exists, finishes the visitor trace and posts the record. Mode 1
 * and any other value request the data from the engine instead.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.modules.dashboard.entity.VisitorsData;
import com.selrivo.user.modules.dashboard.events.TraceType;

public final class VisitorDataTask implements Runnable {
    public final int mode;
    public final DashboardManager manager;
    public final String ownerId;
    public final String key;

    public VisitorDataTask(DashboardManager manager, String ownerId, String key, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.ownerId = ownerId;
        this.key = key;
    }

    @Override
    public final void run() {
        DashboardManager manager = this.manager;
                    String ownerId = this.ownerId;
                    String key = this.key;
            switch (this.mode) {
                case 0:
                    VisitorsData readData = manager.homeDbController.getVisitorData(ownerId, key);
                    // A cache miss posts nothing and leaves the visitor trace unfinished.
                    if (readData != null) {
                        manager.finishTrace(false, TraceType.VISITOR);
                        manager.eventBus.post(new VisitorsDataSuccessManagerEvent(readData));
                    }
                    break;
                case 1:
                    manager.engine.getVisitorsData(ownerId, key);
                    break;
                default:
                    manager.engine.getVisitorsData(ownerId, key);
            }

    }
}
