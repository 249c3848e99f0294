/*
 * Runnable that asks the shared NotificationManager to fetch notifications for the active flat.
 */
package com.selrivo.user.common.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;

class FetchNotificationsRunnable implements Runnable {
    @Override
    public final void run() {
        NotificationManager.INSTANCE.fetchNotificationsForActiveFlat();
    }
}
