/*
 * Binds the two switch views of the advanced settings screen into the activity's fields and clears
 * them again on unbind.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class AdvanceSettingsActivity_ViewBinding implements Unbinder {
	public AdvanceSettingsActivity target;

	@UiThread
	public AdvanceSettingsActivity_ViewBinding(AdvanceSettingsActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the layout or is not a SwitchCompat, and
		// the message names the field.
		target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", SwitchCompat.class);
		target.qaSwitch = Utils.findRequiredViewAsType(source, R.id.qa_switch, "field 'qaSwitch'", SwitchCompat.class);
	}

	@Override
	@CallSuper
	public final void unbind() {
		AdvanceSettingsActivity target = this.target;
		// Unbinding works only once: target is nulled here, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.notificationSwitch = null;
		target.qaSwitch = null;
	}
}
