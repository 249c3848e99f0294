/*
 * Failure callback for the dynamic-link lookup in CustomWebviewActivity: it logs the exception as
 * a warning and calls handleBackNavigation, the same step OccupancyClickListener takes when the
 * lookup succeeds with no link data.
 */
package com.selrivo.user.common.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.selrivo.user.utilities.logging.Log;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public final CustomWebviewActivity activity;

    public DynamicLinkFailureListener(CustomWebviewActivity customWebviewActivity) {
        this.activity = customWebviewActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        String[] strArr = CustomWebviewActivity.requiredCameraPermissions;
        CustomWebviewActivity customWebviewActivity = this.activity;
        Log.warnWithThrowable("CustomWebviewActivity", "getDynamicLink:onFailure", exc);
        customWebviewActivity.handleBackNavigation();
    }
}
