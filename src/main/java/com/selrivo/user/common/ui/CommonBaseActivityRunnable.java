/*
 * Re-requests camera permission for the activity's pending action when run. Every kind takes the
 * same path. The pending action is read at run time, not at construction, so a change made after
 * posting is still seen.
 */
package com.selrivo.user.common.ui;

public final class CommonBaseActivityRunnable implements Runnable {
    public final int kind;
    public final CommonBaseActivity activity;

    public CommonBaseActivityRunnable(CommonBaseActivity commonBaseActivity, int i2) {
        this.kind = i2;
        this.activity = commonBaseActivity;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        CommonBaseActivity commonBaseActivity = this.activity;
        switch (i2) {
            case 0:
                commonBaseActivity.requestCameraPermission(commonBaseActivity.pendingAction);
                return;
            default:
                commonBaseActivity.requestCameraPermission(commonBaseActivity.pendingAction);
                return;
        }
    }
}
