package com.selrivo.user.common.ui;

import android.content.Intent;
import android.view.View;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.InAppUpdateUtil;
import com.selrivo.user.modules.flats.ui.fragments.GetMoreAddHomeFragment;

/**
 * Only kinds 0 and 1 act: 0 completes the in-app update and 1 opens system settings. Kind 3 only
 * reads a constant, and other kinds (the attachment and document rows' taps) do nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(int i2) {
        this.kind = i2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                int i3 = CommonBaseActivity.defaultFlag;
                InAppUpdateUtil.appUpdateManager.completeUpdate();
                return;
            case 1:
                Intent intent = new Intent("android.settings.SETTINGS");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. It is required because the activity is
                // started from the application context, not from an activity.
                intent.addFlags(268435456);
                AppController.getAppContext().startActivity(intent);
                return;
            case 2:
                return;
            case 3:
                int i5 = GetMoreAddHomeFragment.DEFAULT_CODE;
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
