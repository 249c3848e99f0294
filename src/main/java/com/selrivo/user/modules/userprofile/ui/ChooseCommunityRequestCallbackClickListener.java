/*
 * Forwards a click on the request-callback button to the community activity's
 * onRequestCallbackClicked; the debouncing base class filters rapid repeat taps before doClick is
 * reached.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCommunityRequestCallbackClickListener extends DebouncingOnClickListener {
	public final ChooseCommunityActivity activity;

	public ChooseCommunityRequestCallbackClickListener(final ChooseCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(final View source) {
				activity.onRequestCallbackClicked();
	}

}
