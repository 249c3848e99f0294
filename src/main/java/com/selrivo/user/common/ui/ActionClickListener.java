package com.selrivo.user.common.ui;

import android.content.Intent;
import android.view.View;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.InAppUpdateUtil;

/**
 * Only kinds 0 and 1 act: 0 completes the in-app update and 1 opens system settings. Other kinds
 * (the attachment and document rows' taps) do nothing.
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
                InAppUpdateUtil.appUpdateManager.completeUpdate();
                return;
            case 1:
                Intent intent = new Intent("android.settings.SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppController.getAppContext().startActivity(intent);
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
