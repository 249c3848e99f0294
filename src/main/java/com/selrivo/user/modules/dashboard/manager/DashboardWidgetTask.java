/*
 * Packs two unrelated jobs into one Runnable, chosen by the constructor that built it. Mode 0
 * reads cached widget data for a widget id, finishes the spotlight trace when data was found and
 * the request was not cancelled, posts the result, and then queues a WidgetFetchTask to load fresh
 * data. Mode 1 forwards apartment details to FlatManager.INSTANCE.addApartment. The untyped fields
 * first and second hold different objects in each mode, so the casts in run depend on mode
 * matching the constructor.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.modules.dashboard.entity.WidgetData;
import com.selrivo.user.modules.dashboard.events.TraceType;
import com.selrivo.user.modules.flats.entity.UploadedDocumnents;
import com.selrivo.user.modules.flats.manager.FlatManager;

public final class DashboardWidgetTask implements Runnable {
    public final int mode;
    public final Object first;
    public final String widgetId;
    public final Object second;
    public final String groupId;
    public final String title;
    public final String type;
    public final String name;
    public final String value;

    /**
     * Mode 0 constructor: first holds the manager and second holds the cancellation flag.
     * isCancelled must not be null, because run unboxes it.
     */
    public DashboardWidgetTask(DashboardManager manager, String widgetId, Boolean isCancelled, String groupId, String title, String type, String name, String value) {
        this.mode = 0;
        this.first = manager;
        this.widgetId = widgetId;
        this.second = isCancelled;
        this.groupId = groupId;
        this.title = title;
        this.type = type;
        this.name = name;
        this.value = value;
    }

    /**
     * Mode 1 constructor: type is fixed to A, first holds the phone number, and second holds the
     * uploaded document.
     */
    public DashboardWidgetTask(String widgetId, String groupId, String title, String name, String value, String phoneNumber, UploadedDocumnents documnents) {
        this.mode = 1;
        this.widgetId = widgetId;
        this.groupId = groupId;
        this.title = title;
        this.type = "A";
        this.name = name;
        this.value = value;
        this.first = phoneNumber;
        this.second = documnents;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DashboardManager manager = (DashboardManager) this.first;
                String widgetId = this.widgetId;
                Boolean isCancelled = (Boolean) this.second;
                String groupId = this.groupId;
                String title = this.title;
                String type = this.type;
                String name = this.name;
                String value = this.value;
                WidgetData data = manager.homeDbController.getWidgetData(widgetId);
                if (data != null && !isCancelled) {
                    manager.finishTrace(false, TraceType.SPOTLIGHT);
                }

                // The event is posted even when data is null, so listeners must accept a null
                // payload. The network fetch is queued in either case.
                manager.eventBus.post(new WidgetDataSuccessManagerEvent(data));
                manager.executor.execute(new WidgetFetchTask(manager, groupId, title, widgetId, type, name, value));
                break;
            }
            default: {
                String id = this.widgetId;
                String heading = this.groupId;
                String title = this.title;
                String type = this.type;
                String name = this.name;
                String value = this.value;
                String role = (String) this.first;
                UploadedDocumnents document = (UploadedDocumnents) this.second;
                FlatManager.INSTANCE.addApartment(id, heading, title, type, name, value, role, document);
            }
        }

    }
}
