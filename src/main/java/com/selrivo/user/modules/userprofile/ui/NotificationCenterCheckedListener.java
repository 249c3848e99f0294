/*
 * Saves each user flip of the notification-center switch, as "1" for on and "0" for off. The value
 * goes first into the shared in-memory app config and then through the activity's view model.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.widget.CompoundButton;

import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;

class NotificationCenterCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final AdvanceSettingsActivity activity;

	public NotificationCenterCheckedListener(final AdvanceSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
		AppConfig appConfig = AppController.getInstance().appConfig;
		// These are the same values the activity compares with "1" when it sets the switch.
		if(isChecked){
			appConfig.setSettingNotificationCenter("1");
			this.activity.mViewModel.saveNotificationCenter("1");
		}else {
			appConfig.setSettingNotificationCenter("0");
			this.activity.mViewModel.saveNotificationCenter("0");
		}
	}

}
