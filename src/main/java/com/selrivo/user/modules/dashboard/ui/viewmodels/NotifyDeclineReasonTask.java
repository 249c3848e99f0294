package com.selrivo.user.modules.dashboard.ui.viewmodels;

import com.selrivo.user.modules.notifications.manager.NotificationManager;

/**
 * Declines a delivery-partner approval with the reason the user picked: the request or
 * validation id, the reason, the flat and whether the id is a subscription request. Runs only
 * with a loaded profile. The first argument selects the call; 1 is the only one callers use.
 */
public final class NotifyDeclineReasonTask implements Runnable {
    private final int type;
    private final String requestOrValidationId;
    private final String reason;
    private final String flatId;
    private final boolean isRequest;

    public NotifyDeclineReasonTask(int type, String requestOrValidationId, String reason, String flatId, boolean isRequest) {
        this.type = type;
        this.requestOrValidationId = requestOrValidationId;
        this.reason = reason;
        this.flatId = flatId;
        this.isRequest = isRequest;
    }

    @Override
    public void run() {
        NotificationManager manager = NotificationManager.instance;
        if (manager.userProfile != null) {
            manager.engine.notifyDeclineReason(requestOrValidationId, reason, flatId, manager.userProfile.getUserid(), isRequest);
        }
    }
}
