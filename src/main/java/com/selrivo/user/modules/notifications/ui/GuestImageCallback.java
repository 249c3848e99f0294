package com.selrivo.user.modules.notifications.ui;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifications.entity.AdditionalGuest;

/**
 * Opens an additional guest's photo the way the main guest's photo opens, unless the screen is
 * going away.
 */
public final class GuestImageCallback implements AdditionalGuestAdapter.AdapterCallback {
    private final NotificationResponseActivity activity;

    public GuestImageCallback(NotificationResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuestSelected(AdditionalGuest guest) {
        if (guest != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showImageDialog(R.drawable.ic_launcher_background, guest.getImgUrl());
        }
    }
}
