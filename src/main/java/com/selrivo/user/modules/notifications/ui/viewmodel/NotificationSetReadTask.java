/*
 * Calls the engine's setNotificationIsRead with the NotificationManager singleton's user profile
 * whenever this task runs.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;

class NotificationSetReadTask implements Runnable {
    @Override
    public void run() {
        NotificationManager manager = NotificationManager.INSTANCE;
        manager.engine.setNotificationIsRead(manager.userProfile);
    }
}
