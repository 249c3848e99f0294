/*
 * Forwards a click on the add-flat button to the community activity's onViewClicked; the
 * debouncing base class filters rapid repeat clicks before doClick is reached.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCommunityNewFlatClickListener extends DebouncingOnClickListener {
	public final ChooseCommunityActivity activity;

	public ChooseCommunityNewFlatClickListener(final ChooseCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(final View source) {
				activity.onViewClicked();
	}

}
