/*
 * Runnable that asks NotificationManager's shared instance to report a notification issue;
 * IntercomStep1ViewModel queues it on its executor.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;

class ReportNotificationIssueTask implements Runnable {

	@Override
	public void run() {
		NotificationManager.instance.reportNotificationIssue();
	}
}
