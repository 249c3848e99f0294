/*
 * Saves each user flip of the quick-action switch as "1" or "0", updating the shared app config
 * before asking the view model to store it. mViewModel must already be set, which onCreate does
 * before attaching this listener.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.widget.CompoundButton;

import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;

class QuickActionCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final AdvanceSettingsActivity activity;

	public QuickActionCheckedListener(final AdvanceSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
		AppConfig appConfig = AppController.getInstance().appConfig;
		if(isChecked){
			appConfig.setSettingQuickAction("1");
			this.activity.mViewModel.saveQuickAction("1");
		}else{
			appConfig.setSettingQuickAction("0");
			this.activity.mViewModel.saveQuickAction("0");
		}
	}

}
