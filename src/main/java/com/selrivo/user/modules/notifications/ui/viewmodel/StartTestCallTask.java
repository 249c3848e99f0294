/*
 * Starts a test call through NotificationManager's network manager, passing the flatId and userId
 * held on the manager when the task runs, after logging under the NotificationManager tag.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.utilities.logging.Log;

class StartTestCallTask implements Runnable {

	@Override
	public void run() {
		NotificationManager manager = NotificationManager.instance;
		Log.debug("NotificationManager", "startTestCall");
		manager.networkManager.startTestCall(manager.flatId, manager.userId);
	}
}
