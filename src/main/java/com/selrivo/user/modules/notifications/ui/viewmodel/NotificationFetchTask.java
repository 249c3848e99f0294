/*
 * Fetches the notification list for the current user. It reads the user id from the
 * NotificationManager singleton's profile and hands it to the engine, on whatever thread runs this
 * task.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.engine.NotificationEngine;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.utilities.logging.Log;

class NotificationFetchTask implements Runnable {
    @Override
    public void run() {
        NotificationManager manager = NotificationManager.INSTANCE;
        Log.debug("NotificationManager", "getNotificationList");
        NotificationEngine engine = manager.engine;
        // A null profile throws here, before any fetch starts.
        String userid = manager.userProfile.getUserid();
        manager.userProfile.getActiveFlat();
        engine.getNotificationList(userid);
    }
}
