/*
 * Sends an intercom setting request through NotificationManager's network manager, passing the
 * manager's current flatId and null for the other three arguments, after logging under the
 * NotificationManager tag.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.utilities.logging.Log;

class SetIntercomTask implements Runnable{
    @Override
    public void run() {
        NotificationManager manager = NotificationManager.instance;
        Log.debug("NotificationManager", "setIntercom");
        manager.networkManager.setIntercom(null, null, manager.flatId, null);
    }
}
