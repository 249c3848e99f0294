/*
 * A Runnable that holds the society, user, flat, occupancy status, source type and widget type it
 * was built with. When run, it passes them to the manager's engine as one widget-data request.
 */
package com.selrivo.user.modules.dashboard.manager;

/**
 * Fetches the spotlight widgets from the server after the cached copy has been posted.
 */
public final class WidgetFetchTask implements Runnable {
    public final DashboardManager manager;
    public final String societyId;
    public final String userId;
    public final String flatId;
    public final String occupancyStatus;
    public final String sourceType;
    public final String widgetType;

    public WidgetFetchTask(DashboardManager manager, String societyId, String userId, String flatId,
                           String occupancyStatus, String sourceType, String widgetType) {
        this.manager = manager;
        this.societyId = societyId;
        this.userId = userId;
        this.flatId = flatId;
        this.occupancyStatus = occupancyStatus;
        this.sourceType = sourceType;
        this.widgetType = widgetType;
    }

    @Override
    public final void run() {
        // The fields are final, so the request always uses the values captured at construction,
        // however late the task runs.
        manager.engine.getWidgetData(societyId, userId, flatId, occupancyStatus, sourceType, widgetType);
    }
}
