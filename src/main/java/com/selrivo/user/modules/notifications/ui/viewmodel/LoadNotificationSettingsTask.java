/*
 * Runnable that asks NotificationManager's shared instance to load notification settings,
 * discarding any value that call returns.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;

class LoadNotificationSettingsTask implements Runnable {

	@Override
	public void run() {
		NotificationManager.instance.getNotificationSettings();
	}
}
