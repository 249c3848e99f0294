/*
 * Runnable that starts a test notification through NotificationManager's shared instance;
 * IntercomStep1ViewModel queues it on its executor.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;

class StartTestNotificationTask implements Runnable {

	@Override
	public void run() {
		NotificationManager.instance.startTestNotification();
	}
}
