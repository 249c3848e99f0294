package com.selrivo.user.modules.notifications.ui;

/**
 * The approval screen's posted actions: 0 closes the alert when its keep-alive time runs out,
 * 1 returns to the splash screen and closes this one.
 */
public final class NotificationResponseRunnable implements Runnable {
    private final NotificationResponseActivity activity;
    private final int type;

    public NotificationResponseRunnable(NotificationResponseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            activity.stopNotificationService();
        }
        activity.goToSplash();
    }
}
