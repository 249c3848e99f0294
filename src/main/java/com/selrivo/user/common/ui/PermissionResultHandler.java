/*
 * Callback object with two roles on the same target: as an ActivityResultCallback it expects a
 * CommonBaseFragment and a Boolean permission result, and as an ErrorScreenCallBack it reloads
 * whichever web screen the type number names. The target's class must match the type, since each
 * branch casts it.
 */
package com.selrivo.user.common.ui;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultHandler implements ActivityResultCallback, ErrorScreenHandler.ErrorScreenCallBack {
    // Selects which screen's retry handling runs in onRetry
    public final int type;
    public final Object target;

    public PermissionResultHandler(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CommonBaseFragment fragment = (CommonBaseFragment) this.target;
        Boolean isGranted = (Boolean) obj;
        int i2 = CommonBaseFragment.NO_REQUEST_CODE;
        // Only a granted result moves on to requestBluetoothAndLocationPermissions; a denial ends
        // here.
        if (isGranted.booleanValue()) {
            fragment.requestBluetoothAndLocationPermissions();
        }
    }

    @Override
    public final void onRetry() {
        // Types 1 to 3 clear the screen's page-loaded flag and then reload; any other type,
        // including 0, calls onRetry on an MgBaseActivity target.
        switch (this.type) {
            case 1:
                CustomPartnerWebviewActivity partnerActivity = (CustomPartnerWebviewActivity) this.target;
                partnerActivity.pageLoaded = false;
                partnerActivity.loadWebContent();
                return;
            case 2:
                CustomWebviewActivity webviewActivity = (CustomWebviewActivity) this.target;
                webviewActivity.isPageLoaded = false;
                webviewActivity.startWebView2();
                return;
            case 3:
                GenericPartnerWebviewActivity genericActivity = (GenericPartnerWebviewActivity) this.target;
                genericActivity.pageLoaded = false;
                genericActivity.startWebView();
                return;
            default:
                ((MgBaseActivity) this.target).onRetry();
                return;
        }
    }
}
