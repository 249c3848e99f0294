/*
 * Switches the guest-invite toolbar background as the app bar scrolls: an opaque drawable once the
 * bar has scrolled its full range, and transparent at every other offset.
 */
package com.selrivo.user.modules.visitors.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.selrivo.user.R;

public final class GuestInviteAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final GuestInviteActivity activity;

    public GuestInviteAppBarListener(GuestInviteActivity activity) {
        this.activity = activity;
    }

    /**
     * verticalOffset is zero or negative while collapsing, so its absolute value is compared with
     * the total scroll range. For example, a range of 300 and an offset of -300 give 0, which
     * selects the opaque background.
     */
    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        GuestInviteActivity guestInviteActivity = this.activity;
        // Fully collapsed app bar gets an opaque background
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            guestInviteActivity.binding.toolbar.setBackgroundResource(R.drawable.bg_show_selected);
        } else {
            guestInviteActivity.binding.toolbar.setBackgroundResource(R.color.transparent);
        }
    }
}
