/*
 * Success callback shared by three tasks, chosen by the type number: type 0 starts an immediate
 * update from an AppUpdateInfo, type 1 offers to install a downloaded update, and any other value
 * treats the result as PendingDynamicLinkData for a CustomWebviewActivity. The update paths share
 * the isUpdateSnackbarShown flag with ClickListener, and the link path sets the activity's url
 * before calling startWebView2.
 */
package com.selrivo.user.common.ui;

import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.InAppUpdateUtil;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

public final class OccupancyClickListener implements OnSuccessListener {
    // Selects which of the success callbacks below this instance runs
    public final int type;
    public final CommonBaseActivity activity;

    public OccupancyClickListener(CommonBaseActivity activity, int offset) {
        this.type = offset;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        int offset = this.type;
        CommonBaseActivity commonBaseActivity = this.activity;
        switch (offset) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                offset = CommonBaseActivity.defaultFlag;
                // updateAvailability 3 (an update already in progress) and 2 (available) both
                // start the immediate flow with type 1 and request code 10001; setting the flag
                // first means a second callback returns without starting another flow.
                if (appUpdateInfo.updateAvailability() == 3 || appUpdateInfo.updateAvailability() == 2) {
                    try {
                        if (!commonBaseActivity.isUpdateSnackbarShown) {
                            commonBaseActivity.isUpdateSnackbarShown = true;
                            InAppUpdateUtil.INSTANCE.startUpdateFlow(appUpdateInfo, 1, commonBaseActivity, 10001);
                            return;
                        }
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                offset = CommonBaseActivity.defaultFlag;
                // installStatus 11 is InstallStatus.DOWNLOADED, so only a finished download shows
                // the snackbar; any other status does nothing.
                if (appUpdateInfo2.installStatus() == 11) {
                    commonBaseActivity.showUpdateDownloadedSnackbar();
                    return;
                }
                return;
            default:
                // The cast requires this instance to be built with a CustomWebviewActivity
                // whenever type is not 0 or 1.
                CustomWebviewActivity webviewActivity = (CustomWebviewActivity) commonBaseActivity;
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
                String[] permissions = CustomWebviewActivity.requiredCameraPermissions;
                if (pendingDynamicLinkData != null) {
                    Uri uri = pendingDynamicLinkData.getLink();
                    Log.warn("CustomWebviewActivity", "getDynamicLink:onSuccess " + uri);
                    // A link that is missing or fails isWhiteListed leaves url unchanged, but
                    // startWebView2 still runs; only null link data sends the user back.
                    if (uri != null && CustomWebviewActivity.isWhiteListed(uri.toString())) {
                        webviewActivity.url = CommonUtility.buildUrlWithParams(uri.toString(), webviewActivity.flat, AppController.getInstance().userProfile);
                    }
                    webviewActivity.startWebView2();
                    return;
                }
                webviewActivity.handleBackNavigation();
                return;
        }
    }
}
